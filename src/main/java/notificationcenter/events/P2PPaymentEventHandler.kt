/*
 * Reacts to values emitted for DalbeViaMethodActivity, with kind choosing one of two actions. Kind
 * 0 treats the value as a P2PPaymentEvent, builds payment args from its order id with a localized
 * button title, and shows the resulting fragment as a dialog. Every other kind ignores the value
 * and starts the activity's review request.
 */
package notificationcenter.events

import app.paymentconfirmation.FragmentProvider
import app.views.showDialogFragment
import callbacks.TaggedDelegate
import fr.ixvator.features.dalbevia.R
import fr.ixvator.features.dalbevia.ui.payment.DalbeViaMethodActivity
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization

class P2PPaymentEventHandler(
    private val activity: DalbeViaMethodActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // With kind 0, a value that is not a P2PPaymentEvent, null included, makes this
                // cast throw.
                val event = value as P2PPaymentEvent

                with(activity) {
                    val args = PaymentArgs(
                        orderId = event.orderId,
                        paymentCustomization = PaymentCustomization(
                            buttonTitle = getString(R.string.p2p_direct_payment_button_payment_now)
                        )
                    )

                    // Passed on whole to the fragment provider.
                    val paymentFragment = paymentNavigator.createFragment(args)

                    // The dialog goes into fragmentContainerView under a fixed tag, with the
                    // created fragment wrapped in a FragmentProvider.
                    showDialogFragment(
                        R.id.fragmentContainerView,
                        "payment_controller_fragment_tag",
                        false,
                        drawableIcon = null,
                        fragmentProvider = FragmentProvider(paymentFragment, 1)
                    )
                }
            }

            else -> {
                with(activity) {
                    // The completion listener is tagged 16 and holds the activity, so the activity
                    // handles the result of the review request.
                    reviewManager.requestReviewFlow()
                        .addOnCompleteListener(TaggedDelegate(16, this))
                }
            }
        }
    }
}
