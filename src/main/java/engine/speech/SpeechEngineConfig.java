package engine.speech;

/**
 * 引擎接入配置。<br>
 * 作为获取引擎实例的参数传入。
 */
public class SpeechEngineConfig {
}
