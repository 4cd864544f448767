/*
 * Lazily builds one Preferences object. Its constructor opens the private "share.pre"
 * SharedPreferences and an editor, and stores both in companion fields for static access. If
 * AppContext has no application yet, the constructor first gets it reflectively from
 * ActivityThread.currentApplication.
 */
package app.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.context.AppContext

/**
 * @Description: 保存一些配置设置
 */

class Preferences {
    init {
        if (AppContext.application == null) {
            try {
                AppContext.application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If the reflective lookup failed, application is still null and the !! throws here.
        prefs=AppContext.application!!.getSharedPreferences("share.pre", Context.MODE_PRIVATE)
        editor= prefs!!.edit()
    }

    companion object {
         @JvmField
         var instance: Preferences?=null
         @JvmField
         var prefs:SharedPreferences?=null
         @JvmField
         var editor:SharedPreferences.Editor?=null
        @JvmStatic
        fun getInstance(): Preferences? {
            // A null value in any of the three fields triggers a rebuild. Clearing prefs or editor
            // therefore makes the next call create a new instance.
            if (instance == null||prefs==null||editor==null) {
                synchronized(Preferences::class.java) {
                    if (instance == null||prefs==null||editor==null) //双重判断，防止已经初始化后重复执行
                        instance = Preferences()
                }
            }
            return instance
        }
    }



}
