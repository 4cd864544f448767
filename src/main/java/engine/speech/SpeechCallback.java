package engine.speech;

/**
 * 语音业务回调接口。<br>
 */
public interface SpeechCallback {
}
