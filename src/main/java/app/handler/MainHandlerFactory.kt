/*
 * Builds Handlers on a given Looper, asynchronous when requested: API 28 and up call the
 * createAsync factory through reflection, while older releases try the hidden three-argument
 * constructor and fall back to a plain Handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Null if building the main-looper handler throws.
 */
private val mainHandlerCompat: HandlerContext? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true), "Main", false)
}.getOrNull()

fun createHandler(looper: Looper, async: Boolean): Handler = when {
    !async -> Handler(looper)
    Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    else -> try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        ).newInstance(looper, null, true)
    } catch (_: NoSuchMethodException) {
        Handler(looper)
    }
}
