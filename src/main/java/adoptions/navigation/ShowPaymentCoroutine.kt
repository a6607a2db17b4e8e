/*
 * Shows the payment screen for an order as a bottom sheet. It takes the payment fragment factory
 * from the activity's navigators and builds payment arguments from the order id, with header text
 * from the payment mapper. The fragment is created once, before navigation, and the navigator gets
 * it through a lambda that returns that same instance.
 */
package adoptions.navigation

import androidx.fragment.app.FragmentContainerView
import app.navigation2.BottomSheetNavigator
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import payment.fragment.PaymentFragmentFactory

fun ObveNexActivity.showPayment(
    action: Action.ExternalNavAction.GoToPayment,
) {
    // The cast throws ClassCastException if the provider returns any other factory type.
    val paymentFragmentFactory = obveNexNavigators.paymentFragmentProvider.get() as PaymentFragmentFactory
    val paymentArgs = PaymentArgs(
        orderId = action.orderId,
        paymentCustomization = PaymentCustomization(headerToolbarText = zalraRixPaymentMapper.errorPaymentText())
    )
    val fragment = paymentFragmentFactory.createFragment(paymentArgs).fragment

    // Unlike the other screens, the fragment already exists here, so every call to the supplier
    // returns the same instance. This screen registers no result listener.
    BottomSheetNavigator.showFragment(
        fragmentManager = supportFragmentManager,
        containerId = (binding.fragmentContainer as FragmentContainerView).id,
        tag = "payment_controller_fragment_tag",
        supplier = { fragment }
    )
}
