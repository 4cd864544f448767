/*
 * getInstance runs EngineLoader.init while holding the class monitor and the shared EngineBase
 * lock, and returns null for any arguments.
 */
package engine.speech;

import android.content.Context;

import engine.base.EngineBase;

public final class SpeechEngineProvider extends EngineBase {

    public synchronized static SpeechEngineProvider getInstance(Context context, SpeechEngineConfig config) {
        synchronized (lock) {
            EngineLoader.init();
            return null;
        }
    }
}
