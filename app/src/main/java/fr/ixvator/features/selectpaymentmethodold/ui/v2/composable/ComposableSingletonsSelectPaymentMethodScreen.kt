/*
 * Holds two shared composable lambdas, each run inside a RowScope, that draw one payment method
 * header each: lambda_1 the card header and lambda_2 the e-wallet header.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable.CardPaymentMethodHeader
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.composable.EWalletPaymentMethodHeader

/**
 * The suppression keeps the underscore property names.
 */
@Suppress("ObjectPropertyNaming")
internal object ComposableSingletonsSelectPaymentMethodScreen {

    internal val lambda_1: @Composable RowScope.() -> Unit = {
        CardPaymentMethodHeader()
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        EWalletPaymentMethodHeader()
    }
}
