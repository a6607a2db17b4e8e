/*
 * Holds two composable lambdas that are created once and reused rather than rebuilt on every
 * composition. One draws a small delete icon; the other draws sample cards in a column. Each is
 * wrapped by composableLambdaInstance and cast back to its plain composable type so callers can
 * invoke it directly.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenlelia.features.accountbankinginformation.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.trashOutline
import androidx.compose.ui.res.stringResource

@Suppress("Wrapping")
internal object `ComposableSingletons$BankingCardKt` {
    /**
     * Small trash icon tinted with the theme's support colour, with the delete-saved-card string
     * as its accessibility label so screen readers announce the action.
     */
    internal var `lambda-1`: @Composable (() -> Unit) = composableLambdaInstance(
        269865563,
        false,
        @Composable {
            Icon(
                icon = SparkIcons.trashOutline,
                contentDescription = stringResource(id = R.string.accountbankinginformation_action_delete_saved_card),
                tint = SparkTheme.colors.support,
                iconSize = IconSize.Small,
            )
        },
    ) as @Composable (() -> Unit)

    /**
     * Column-scoped body showing a verified card with a masked number and a no-op delete callback.
     */
    internal var `lambda-2`: @Composable (ColumnScope.() -> Unit) = composableLambdaInstance(
        1585575250,
        false,
        @Composable { it: ColumnScope ->
            BankingCard(
                ownerName = "Jane doe",
                cardNumber = "**** **** **** 1234",
                expiredMonth = "03",
                expiredYear = "30",
                isVerified = true,
                onDelete = {},
            )
            // The empty card follows in the same column, so both states render together.
            NoBankingCard()
        },
    ) as @Composable (ColumnScope.() -> Unit)
}
