/*
 * Creates the payment method selection fragment from its class name and passes it the payment
 * order and a customization. When the caller gives no customization, a freshly built default
 * PaymentCustomization is used.
 */
package fr.ixvator.features.selectpaymentmethod

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import javax.inject.Inject

class SelectPaymentMethodNavigator @Inject constructor() {

    // The fragment is instantiated reflectively from its class name.
    fun newInstance(
        order: PaymentOrder,
        customization: PaymentCustomization = PaymentCustomization()
    ): Fragment = (Class.forName(FRAGMENT)
        .newInstance() as Fragment)
        .withArgs(
            ARG_ORDER to order,
            ARG_CUSTOMIZATION to customization
        )

    companion object {
        const val TAG = "SelectPaymentMethodFragment"

        // Class.forName throws ClassNotFoundException if this string stops matching the fragment's
        // real package and class name.
        @VisibleForTesting
        const val FRAGMENT = "fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodFragment"

        const val ARG_ORDER = "arg:order"
        const val ARG_CUSTOMIZATION = "arg:customization"
    }
}
