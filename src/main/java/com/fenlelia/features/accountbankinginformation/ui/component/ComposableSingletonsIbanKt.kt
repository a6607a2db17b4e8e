/*
 * Holds one reusable column-scoped composable that renders the Iban component twice, stacked in
 * the caller's column.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("Wrapping")
internal object `ComposableSingletons$IbanKt` {
    internal var `lambda-1`: @Composable (ColumnScope.() -> Unit) = composableLambdaInstance(
        1497869608,
        false,
        @Composable { it: ColumnScope ->
            Iban(iban = "FR76 ***** ***** **** ***** ")
            // Passing null shows how Iban renders when no number is given.
            Iban(iban = null)
        },
    ) as @Composable (ColumnScope.() -> Unit)
}
