/*
 * Reacts to lifecycle events in one of three ways chosen by kind, casting owner, state and
 * callback to the types that kind needs. Kind 0 adds a MenuProvider to the view model's list when
 * the lifecycle reaches the given state and removes it when the lifecycle falls back below. It
 * runs the view model's removeMenuRunnable after each change. Kind 1 builds a ConnectorHolder on
 * start and releases it on stop, holding it in a Ref. Any other kind launches the runner on
 * create, resumes or closes a ComposeSlot on start and stop, and disposes the runner on destroy.
 */
package app.sequence

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose.runtime.ComposeSlot
import app.connectors.ConnectorHolder
import app.dispatch3.DispatchGate
import app.lifecycle.compose.FixedLifecycleOwner
import app.numberplate.CompositeRunner
import app.room.tracker.CoroutineLauncher
import app.room.tracker.CoroutineStart
import app.config5.SuspendCaseLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * [LifecycleEventObserver] whose reaction is selected by [kind]: menu provider registration,
 * creation and release of a [ConnectorHolder], or control of a [CompositeRunner].
 */
internal class LifecycleEventHandler(
    private val owner: Any,
    private val state: Any?,
    private val callback: Any,
    private val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val viewModel = owner as GalneMexSiretViewModel
                val state = state as Lifecycle.State
                val menuProvider = callback as MenuProvider
                val removeMenuRunnable = viewModel.removeMenuRunnable
                val menuProviders = viewModel.menuProviders
                when (event) {
                    // With state RESUMED, upTo gives ON_RESUME and downFrom gives ON_PAUSE.
                    // ON_DESTROY is matched before downFrom, so for state CREATED, where downFrom
                    // yields ON_DESTROY, the provider goes through removeMenuProvider instead.
                    Lifecycle.Event.upTo(state) -> {
                        menuProviders.add(menuProvider)
                        removeMenuRunnable.run()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        viewModel.removeMenuProvider(menuProvider)
                    }

                    Lifecycle.Event.downFrom(state) -> {
                        menuProviders.remove(menuProvider)
                        removeMenuRunnable.run()
                    }

                    else -> Unit
                }
            }

            1 -> {
                val fixedLifecycleOwner = owner as FixedLifecycleOwner
                val connectorHolder = state as Ref.ObjectRef<ConnectorHolder?>
                val create = callback as (FixedLifecycleOwner) -> ConnectorHolder

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        val holder = create(fixedLifecycleOwner)
                        connectorHolder.element = holder
                    }

                    // The safe calls let a stop with no holder pass without effect. Clearing the
                    // Ref afterwards keeps a later stop from releasing the same holder again.
                    Lifecycle.Event.ON_STOP -> {
                        connectorHolder.element?.source?.release("messaging_compose_inbox_placeholder_content")
                        connectorHolder.element = null
                    }

                    Lifecycle.Event.ON_CREATE,
                    Lifecycle.Event.ON_RESUME,
                    Lifecycle.Event.ON_PAUSE,
                    Lifecycle.Event.ON_DESTROY,
                    Lifecycle.Event.ON_ANY -> Unit
                }
            }

            else -> {
                val coroutineScope = owner as CoroutineScope
                val composeSlot = state as ComposeSlot.Composed?
                val runner = callback as CompositeRunner

                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        CoroutineLauncher.launch(
                            coroutineScope,
                            null,
                            CoroutineStart.UNDISPATCHED,
                            SuspendCaseLambda(8, null, runner),
                            1
                        )
                    }

                    Lifecycle.Event.ON_START -> composeSlot?.resume()
                    // The gate is closed under its lock, so the change is ordered with other code
                    // that synchronizes on the same lock. A null slot makes both start and stop do
                    // nothing.
                    Lifecycle.Event.ON_STOP -> if (composeSlot != null) {
                        val gate = composeSlot.gate as DispatchGate
                        synchronized(gate.lock) {
                            gate.isOpen = false
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> runner.dispose()
                    Lifecycle.Event.ON_RESUME,
                    Lifecycle.Event.ON_PAUSE,
                    Lifecycle.Event.ON_ANY -> Unit
                }
            }
        }
    }
}
