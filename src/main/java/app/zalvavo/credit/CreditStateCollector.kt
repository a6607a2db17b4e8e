/*
 * A suspend callback that collects the view model's UI events only while the fragment is at least
 * STARTED, and passes each event to a FragmentFlowCollector.
 */
package app.zalvavo.credit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import collectors.FragmentFlowCollector
import fr.ixvator.payment.inapp.credit.PaymentCreditFragment
import kotlinx.coroutines.CoroutineScope

class CreditStateCollector(
    val fragment: PaymentCreditFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiEvents
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collect(FragmentFlowCollector(1, fragment))
    }
}
