/*
 * Static entry point that runs EngineLoader.init under both the class monitor and the shared
 * EngineBase lock, then returns null for any context and config.
 */
package engine.speech;

import android.content.Context;

import engine.base.EngineBase;

public final class SpeechEngineFactory extends EngineBase {
    public static final int DEFAULT_CODE = 0;

    /**
     * 获取引擎实例。<br>
     * 先初始化引擎加载器，当前始终返回null。
     *
     * @param context 调用程序的上下文
     * @param config  引擎接入配置
     * @return null
     */
    public synchronized static SpeechEngineFactory getInstance(Context context, SpeechEngineConfig config) {
        // Because the lock is shared, this call cannot run at the same time as
        // SpeechEngineProvider.getInstance.
        synchronized (lock) {
            EngineLoader.init();
            return null;
        }
    }

}
