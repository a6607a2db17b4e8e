/*
 * By kind, returns the hosting activity's view model store (0), creation extras (1) or provider
 * factory (2). Any other kind returns the fragment itself.
 */
package app.paymentconfirmation

import fr.ixvator.payment.inapp.confirmation.PaymentConfirmationFragment
import kotlin.jvm.internal.Lambda

class FragmentViewModelLambda(
    val fragment: PaymentConfirmationFragment,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
