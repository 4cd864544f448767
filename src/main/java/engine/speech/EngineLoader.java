/*
 * Holds an empty static synchronized init, which SpeechEngineFactory and SpeechEngineProvider call
 * while holding the shared EngineBase lock.
 */
package engine.speech;

import engine.base.EngineBase;

/**
 * 引擎加载器。<br>
 */
public class EngineLoader extends EngineBase {

    synchronized public static void init() {
    }
}
