/*
 * Builds the legacy payment-method selection screens without a compile-time reference to their
 * classes. Each factory loads a fragment class by its fully qualified name and creates it through
 * its no-argument constructor. It then attaches the payment order and the customization under
 * ARG_ORDER and ARG_CUSTOMIZATION, the keys the fragment reads back.
 */
package fr.ixvator.features.selectpaymentmethodold

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import javax.inject.Inject

@Deprecated("Legacy : Wil be dropped after 100% migration to the new SPM Module")
class SelectPaymentMethodNavigator @Inject constructor() {

    /**
     * Class.forName throws if the named class is absent, and the cast throws if the class is not a
     * Fragment.
     */
    fun newInstance(order: PaymentOrder, customization: PaymentCustomization = PaymentCustomization()): Fragment =
        (Class.forName(FRAGMENT).newInstance() as Fragment).withArgs(
            ARG_ORDER to order,
            ARG_CUSTOMIZATION to customization
        )

    fun newVariantInstance(order: PaymentOrder, customization: PaymentCustomization = PaymentCustomization()): Fragment =
        (Class.forName(FRAGMENT_VARIANT).newInstance() as Fragment).withArgs(
            ARG_ORDER to order,
            ARG_CUSTOMIZATION to customization
        )

    companion object {
        const val TAG = "SelectPaymentMethodFragment"
        const val ARG_ORDER = "arg:order"
        const val ARG_CUSTOMIZATION = "arg:customization"

        // Fragments are looked up by class name and instantiated reflectively
        @VisibleForTesting
        const val FRAGMENT = "fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodFragment"
        // Built the same way as FRAGMENT, by newVariantInstance.
        const val FRAGMENT_VARIANT = "fr.ixvator.features.selectpaymentmethodold.ui.v2.SelectPaymentMethodVariantFragment"
    }
}
