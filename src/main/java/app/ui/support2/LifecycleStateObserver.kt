/*
 * Reacts to lifecycle events in one of two ways chosen by kind. For kind 0 it waits for ON_DESTROY
 * on a fragment, searches the navigator's entries for one whose f equals that fragment's tag and,
 * if one is found, optionally logs it and passes it to the navigator's c. For other kinds each
 * ON_PAUSE launches a ViewModelSuspendAction on the view model's scope.
 */
package app.ui.support2

import F4.k_2
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.notificationcenter.ViewModelSuspendAction
import app.room.tracker.CoroutineLauncher
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel

/**
 * Kind 0 expects an MeltaRexContent owner and any other kind a NotificationCenterViewModel.
 */
class LifecycleStateObserver(val kind: Int, val owner: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val navigator = this.owner as MeltaRexContent
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The cast requires the observer to be registered only on fragment lifecycles;
                    // any other owner throws ClassCastException here.
                    val fragment = source as Fragment
                    var stateEntry: Any? = null
                    // Keep the last entry whose id matches the destroyed fragment's tag
                    for (next in navigator.b().f.a.value as Iterable<*>) {
                        if ((next as k_2).f == fragment.tag) {
                            stateEntry = next
                        }
                    }
                    // Null when no entry matched, in which case nothing is logged or passed on.
                    val entry = stateEntry as k_2?
                    if (entry != null) {
                        if (MeltaRexContent.isLoggingEnabled()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + source + " lifecycle reaching DESTROYED")
                        }
                        navigator.b().c(entry)
                    }
                }
            }
            else -> {
                val viewModel = this.owner as NotificationCenterViewModel
                if (event == Lifecycle.Event.ON_PAUSE) {
                    CoroutineLauncher.launch(viewModel.viewModelScope, ViewModelSuspendAction(viewModel, null, 1))
                }
            }
        }
    }
}
