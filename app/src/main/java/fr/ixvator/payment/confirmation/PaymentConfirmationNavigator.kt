/*
 * Creates the payment confirmation fragment by reflection, loading a class by its full name and
 * attaching the payment arguments, order and method under fixed keys.
 */
package fr.ixvator.payment.confirmation

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import javax.inject.Inject

class PaymentConfirmationNavigator @Inject constructor() {

    fun newInstance(
        args: PaymentArgs,
        order: PaymentOrder,
        method: PaymentMethod,
    ): Fragment {
        // Throws ClassNotFoundException if no class named FRAGMENT exists at runtime.
        val paymentFragmentClass = Class.forName(FRAGMENT)
        // Needs a public no-argument constructor; the cast fails unless the loaded class is a
        // Fragment.
        val paymentFragment = paymentFragmentClass.newInstance() as Fragment
        return paymentFragment.withArgs(
            ARG_PAYMENT_ARGS to args,
            ARG_ORDER_ARGS to order,
            ARG_PAYMENT_METHOD_TYPE to method,
        )
    }

    companion object {
        const val TAG = "PaymentConfirmationFragment"

        /**
         * Built from TAG, so renaming TAG changes which class is loaded.
         */
        @VisibleForTesting
        const val FRAGMENT = "fr.ixvator.payment.inapp.confirmation.$TAG"
        const val ARG_PAYMENT_ARGS = "PAYMENT_ARGS"
        const val ARG_ORDER_ARGS = "order_args"
        const val ARG_PAYMENT_METHOD_TYPE = "PAYMENT_METHOD_TYPE"
    }
}
