/*
 * Holds the constant DEFAULT_CODE, zero, and gets the shared lock object through EngineBase.
 */
package engine.speech;

import engine.base.EngineBase;

/**
 * 识别常量类。<br>
 */
public class RecognizerConstants extends EngineBase {
    public static final int DEFAULT_CODE = 0;
}
