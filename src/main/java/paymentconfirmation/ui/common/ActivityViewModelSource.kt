/*
 * Hands back the hosting activity's view-model store for kind 0, its default creation extras for
 * 1, and its default factory for any other kind, resolving the activity on every call.
 */
package paymentconfirmation.ui.common

import fr.ixvator.features.paymentconfirmation.ui.verticals.common.PaymentConfirmationDefaultFragment

class ActivityViewModelSource(
    private val fragment: PaymentConfirmationDefaultFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
