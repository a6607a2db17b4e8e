/*
 * Reacts to lifecycle events in one of five ways chosen by kind. Each way casts first and second
 * to the types that kind expects. Kinds 0 and 1 refresh permission holders on a target event, and
 * kind 2 removes a menu provider on destroy. Kind 3 marks a navigation entry's transition complete
 * on resume or destroy. Any other kind pauses or resumes first's queue by state and ends things on
 * destroy. If kind and argument types do not match, the first event throws ClassCastException.
 */
package app.permission

import Nf0.h0_2
import android.util.Log
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.x_2
import app.navigation.BackStackEntry
import app.sequence.MenuProviderRegistry
import app.ui.support2.FragmentNavigatorHost

/**
 * Lifecycle observer whose reaction depends on [kind]; [first] and [second]
 * hold the objects that kind works on.
 */
internal class LifecycleEventHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // Refreshes one permission when the given event arrives.
                val targetEvent = first as Lifecycle.Event
                val holder = second as PermissionHolder
                // Other events are ignored, and so are granted holders; for example, with
                // ON_RESUME as the target, an ON_START leaves the holder unchanged.
                if (event == targetEvent && holder.status != GrantedResult) {
                    holder.refreshStatus()
                }
            }

            1 -> {
                // Refreshes every permission that is not granted when the given event arrives.
                val targetEvent = first as Lifecycle.Event
                @Suppress("UNCHECKED_CAST")
                val holders = second as List<PermissionHolder>
                // Each holder is checked on its own, so granted ones are skipped while the rest
                // are still refreshed.
                if (event == targetEvent) {
                    for (holder in holders) {
                        if (holder.status != GrantedResult) {
                            holder.refreshStatus()
                        }
                    }
                }
            }

            2 -> {
                val registry = first as MenuProviderRegistry
                val provider = second as MenuProvider
                // Only ON_DESTROY removes the provider; every other event leaves it registered.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.removeMenuProvider(provider)
                }
            }

            3 -> {
                val navigator = first as FragmentNavigatorHost
                val entry = second as BackStackEntry
                // On resume the entry is marked only while it is still in the in-progress set, but
                // the destroy branch below marks it without that check.
                if (event == Lifecycle.Event.ON_RESUME &&
                    navigator.state.transitionsInProgress.value.contains(entry)
                ) {
                    // The log message is built only when logging is enabled.
                    if (FragmentNavigatorHost.isLoggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $owner" +
                                " view lifecycle reaching RESUMED",
                        )
                    }
                    navigator.state.markTransitionComplete(entry)
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentNavigatorHost.isLoggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $owner" +
                                " view lifecycle reaching DESTROYED",
                        )
                    }
                    navigator.state.markTransitionComplete(entry)
                }
            }

            else -> {
                val controller = first as x_2
                val job = second as h0_2
                // Once the owner is destroyed, b(null) is called on second and a() on first, and
                // the pause and resume logic is skipped.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    job.b(null)
                    controller.a()
                } else {
                    val state = owner.lifecycle.currentState
                    val minState = controller.b
                    val queue = controller.c
                    // Pause the queue below the minimum state, resume it otherwise.
                    if (state < minState) {
                        queue.a = true
                    } else if (queue.a) {
                        // A queue whose b flag is set cannot be resumed, and this throws instead.
                        if (queue.b) {
                            throw IllegalStateException("Cannot resume a finished dispatcher")
                        }
                        queue.a = false
                        queue.a()
                    }
                }
            }
        }
    }
}
