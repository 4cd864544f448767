/*
 * Shows short messages through one reused Toast kept in a static field. The first call creates the
 * toast with the application context, getting that context reflectively when AppContext lacks it.
 * Later calls change the text of the existing toast and call show() again only when it is not
 * already on screen.
 */
package app.common

import android.app.Application
import android.widget.Toast
import app.context.AppContext

object ToastHelper {
    @JvmField
    var toast: Toast? = null
    @JvmStatic
    fun showToast(msg: String) {
        if (toast == null) {
            if (AppContext.application == null) {
                try {
                    AppContext.application = Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            toast = Toast.makeText(AppContext.application, msg, Toast.LENGTH_SHORT)
            if (toast == null) {
                return
            }
        } else {
            if (toast!!.view == null) {
                return
            }
            // While the toast is visible, only its text is swapped and show() is skipped, so the
            // current display goes on with the new message.
            if (toast!!.view!!.isShown) {
                if (toast == null) {
                    return
                }
                toast!!.setText(msg)
                return
            } else {
                toast!!.setText(msg)
            }
        }
        toast!!.show()
    }
}
