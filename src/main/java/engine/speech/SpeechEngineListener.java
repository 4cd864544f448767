package engine.speech;

/**
 * 语音引擎事件监听接口
 */
public interface SpeechEngineListener
{
}
