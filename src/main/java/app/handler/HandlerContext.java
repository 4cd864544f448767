package app.handler;

import android.os.Handler;

/**
 * A handler with the name it is known by; immediate means work already on its thread runs at once.
 */
public final class HandlerContext {
    public final Handler handler;
    public final String name;
    public final boolean immediate;

    public HandlerContext(Handler handler, String name, boolean immediate) {
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
    }
}
