/*
 * A no-argument function that, by index, returns a value from the fragment's host activity: its
 * view-model store (0), its default creation extras (1) or its default provider factory (any other
 * index).
 */
package app.paymentconfirmation.premium

import fr.ixvator.features.paymentconfirmation.ui.verticals.premium.PaymentConfirmationPremiumFragment
import kotlin.jvm.internal.Lambda

class FragmentViewModelProvider(
    val fragment: PaymentConfirmationPremiumFragment,
    val index: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run only while it is attached.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().getViewModelStore()
        1 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
        else -> fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
