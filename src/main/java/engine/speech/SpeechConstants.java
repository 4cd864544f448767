/*
 * Holds the constant DEFAULT_CODE, zero, and gets the shared lock object through EngineBase.
 */
package engine.speech;

import engine.base.EngineBase;

/**
 * 常量类。<br>
 */
public class SpeechConstants extends EngineBase {

    public static final int DEFAULT_CODE = 0;

}
