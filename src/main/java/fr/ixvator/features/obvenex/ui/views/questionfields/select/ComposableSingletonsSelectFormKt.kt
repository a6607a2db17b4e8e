/*
 * Holds one shared composable lambda with an empty body, giving a column-scoped content slot that
 * draws nothing and is never rebuilt.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.select

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint", "REDUNDANT_VISIBILITY_MODIFIER")
internal object `ComposableSingletons$SelectFormKt` {
    // Empty content for the select text field
    internal var lambda_1: @Composable ColumnScope.() -> Unit =
        {
        }
}
