package engine.base;

/**
 * 引擎基本类。<br>
 * <p>
 * 提供引擎类共用的同步锁。
 */
public abstract class EngineBase {
    /**
     * Static fields are shared through inheritance, so every subclass uses this one lock.
     */
    public static final Object lock = new Object();
}
