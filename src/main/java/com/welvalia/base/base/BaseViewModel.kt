/*
 * Gives view models one-shot UI events (toast, message, show and dismiss loading) and a launchGo
 * helper that runs suspend work in viewModelScope. launchGo sets the show-loading event before
 * launching. The coroutine then runs block, routes ApiException to error, and in every case runs
 * complete and posts the dismiss event. Exceptions of other types still reach finally, but they
 * leave the coroutine uncaught. The Application passed to AndroidViewModel comes from AppContext,
 * which is filled through ActivityThread reflection when it is empty.
 */
package com.welvalia.base.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import app.context.AppContext
import app.error.ApiException
import app.livedata.LifecycleUtils
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : AndroidViewModel(currentApplication()), LifecycleObserver {
    val events: ViewModelEvents by lazy { ViewModelEvents() }

    inner class ViewModelEvents {
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val dismissLoadingEvent by lazy { SingleLiveEvent<Void>() }
        val messageEvent by lazy { SingleLiveEvent<LifecycleUtils>() }
        val showLoadingEvent by lazy { SingleLiveEvent<String>() }
    }

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ApiException) -> Unit = {
            events.toastEvent.postValue("${it.code}:${it.message}")
        },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) events.showLoadingEvent.value = null
        // Runs block, hands API failures to error and always finishes with complete
        val task: suspend CoroutineScope.() -> Unit = {
            try {
                block()
            } catch (e: ApiException) {
                error(e)
            } finally {
                complete()
                if (isShowDialog) events.dismissLoadingEvent.postValue(null)
            }
        }
        viewModelScope.launch { task() }
    }

    /**
     * This overload keeps the default error handler and only lets callers choose whether the
     * loading dialog is shown.
     */
    fun launchGo(block: suspend CoroutineScope.() -> Unit, isShowDialog: Boolean) = launchGo(block, complete = {}, isShowDialog = isShowDialog)

    companion object {
        private fun currentApplication(): Application {
            if (AppContext.application == null) {
                try {
                    val activityThreadClass = Class.forName("android.app.ActivityThread")
                    AppContext.application = activityThreadClass.getMethod("currentApplication").invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Throws NullPointerException when reflection failed and nothing else has set the
            // application.
            return AppContext.application!!
        }
    }

}
