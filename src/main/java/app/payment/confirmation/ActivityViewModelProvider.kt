package app.payment.confirmation

import fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.PaymentConfirmationBdcFragment

/** Supplies the hosting activity's view model store, creation extras or factory, picked by [selector]. */
internal class ActivityViewModelProvider(
    private val fragment: PaymentConfirmationBdcFragment,
    private val selector: Int,
) : Function0<Any> {
    /**
     * Any selector other than 0 or 1 falls through to the factory. Each call asks
     * requireActivity(), so it throws once the fragment is detached.
     */
    override fun invoke(): Any = when (selector) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
