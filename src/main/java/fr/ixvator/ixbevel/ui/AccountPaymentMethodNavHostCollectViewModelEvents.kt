/*
 * Launches a coroutine in the owner's lifecycle scope that passes the view model and callbacks to
 * the add, edit and delete collect helpers, in that order, within a lifecycle-bound block.
 */
package fr.ixvator.ixbevel.ui

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs
import kotlinx.coroutines.launch

internal fun AccountPaymentMethodNavHost.CollectViewModelEvents(
    owner: LifecycleOwner,
    viewModel: IxbeVelViewModel,
    onEvent: (DallaNoArgs, AccountPaymentMethodNavHost.Purpose) -> Unit,
    resources: Resources,
    onError: (String) -> Unit,
) {
    owner.lifecycleScope.launch {
        // The block is cancelled when the owner falls below CREATED and starts again when it
        // reaches CREATED.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectAddIbanEvent(viewModel, onEvent)
            collectEditIbanEvent(viewModel, resources, onError, onEvent)
            collectDeleteIbanEvent(viewModel, resources, onError, onEvent)
        }
    }
}
