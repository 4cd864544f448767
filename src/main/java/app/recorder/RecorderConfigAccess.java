package app.recorder;

/**
 * Marker type of RecorderConfig's builder constructor; no instance is ever made.
 */
public final class RecorderConfigAccess {
    private RecorderConfigAccess() {
    }
}
