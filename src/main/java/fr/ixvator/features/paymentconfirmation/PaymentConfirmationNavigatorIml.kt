/*
 * Builds the payment confirmation fragment behind the navigator interface. It attaches the order
 * UUID and the optional legal text as fragment arguments, under the key constants declared on that
 * interface.
 */
package fr.ixvator.features.paymentconfirmation

import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationNewFragment
import java.util.UUID
import javax.inject.Inject

class PaymentConfirmationNavigatorIml @Inject constructor() : PaymentConfirmationNavigator {
    override fun newInstance(orderUuid: UUID, legalText: String?): Fragment {
        // Both values are stored under the interface's key constants, and legalText is passed on
        // even when it is null.
        return PaymentConfirmationNewFragment().withArgs(
            PaymentConfirmationNavigator.ARG_ORDER_UUID to orderUuid,
            PaymentConfirmationNavigator.ARG_LEGAL_TEXT to legalText
        )
    }
}
