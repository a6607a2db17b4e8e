/*
 * Holds one shared composable lambda, created on first access of the object, that draws
 * CardPaymentMethodHeader inside a RowScope slot.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsCardPaymentMethodKt {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = run {
        val content: @Composable (RowScope.() -> Unit) = { CardPaymentMethodHeader() }
        // The header content is wrapped with a fixed key and cast back to its RowScope receiver
        // type.
        composableLambdaInstance(
            1094144281,
            false,
            content,
        ) as @Composable (RowScope.() -> Unit)
    }
}
