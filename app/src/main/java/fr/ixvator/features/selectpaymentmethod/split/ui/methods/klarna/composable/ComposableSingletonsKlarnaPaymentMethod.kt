package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared header slot for the Klarna item, held in one top-level value so every use gets the same
 * lambda instance.
 */
internal val lambda_1: @Composable RowScope.() -> Unit = {
    KlarnaPaymentMethodHeader()
}

// Empty content slot for the Klarna payment method item.
internal val lambda_2: @Composable ColumnScope.() -> Unit = {
}
