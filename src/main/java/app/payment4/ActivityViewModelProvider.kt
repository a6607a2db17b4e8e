package app.payment4

import fr.ixvator.features.paymentconfirmation.ui.verticals.motors.PaymentConfirmationMotorsFragment
import kotlin.jvm.internal.Lambda

// Supplies the host activity's view-model store, creation extras or factory, chosen by selector.
class ActivityViewModelProvider(
    val fragment: PaymentConfirmationMotorsFragment,
    val selector: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Selector 0 returns the view-model store and 1 the creation extras; every other value
        // falls back to the factory.
        return when (selector) {
            // requireActivity throws if the fragment is not attached, so this should run only
            // while it is attached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
