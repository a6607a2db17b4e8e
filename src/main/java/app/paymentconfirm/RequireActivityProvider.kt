/*
 * Supplies one view-model piece from the fragment's host activity, so view models obtained through
 * it are scoped to the activity rather than the fragment.
 */
package app.paymentconfirm

import fr.ixvator.features.paymentconfirmation.ui.verticals.ldv.PaymentConfirmationLdvFragment

class RequireActivityProvider(
    private val fragment: PaymentConfirmationLdvFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this is
     * invoked.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
