/*
 * Acts as a suspending function object that, once invoked from a coroutine, ties collection of
 * view-model effects to the lifecycle by handing repeatOnLifecycle an EffectCollector built from
 * the stored view model, callbacks, states, message host and resources.
 */
package cyrenex.ui

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import account.portal.part.EffectCollector
import kotlinx.coroutines.CoroutineScope
import messages.MessageHost
import cyrenex.viewmodel.CyreNexViewModel

class LifecycleCollector(
    val lifecycle: Lifecycle,
    val viewModel: CyreNexViewModel,
    val onClose: () -> Unit,
    val onSave: () -> Unit,
    val formState: MutableState<Any>,
    val navigator: MessageHost,
    val resources: Resources,
    val toastState: MutableState<Any>,
    val dialogState: MutableState<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle runs the collector each time the lifecycle reaches STARTED and cancels
        // it when the lifecycle drops below STARTED. It suspends the caller until the lifecycle is
        // destroyed, so invoke does not return before then.
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            EffectCollector(
                viewModel,
                onClose,
                onSave,
                formState,
                navigator,
                resources,
                toastState,
                dialogState,
                null
            )
        )
    }
}
