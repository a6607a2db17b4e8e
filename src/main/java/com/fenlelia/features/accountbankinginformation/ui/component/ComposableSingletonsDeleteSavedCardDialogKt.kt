/*
 * Holds two reusable composable lambdas that supply the delete-saved-card dialog's title and
 * warning text. Both use the theme's onSurface colour and differ only in string and type style.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.fenlelia.features.accountbankinginformation.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Suppress("Wrapping")
internal object `ComposableSingletons$DeleteSavedCardDialogKt` {
    internal var `lambda-1`: @Composable (() -> Unit) = composableLambdaInstance(
        647160809,
        false,
        @Composable {
            // Title in headline1, giving it more weight than the warning text below.
            Text(
                text = stringResource(R.string.accountbankinginformation_delete_saved_card_dialog_title),
                style = SparkTheme.typography.headline1,
                color = SparkTheme.colors.onSurface,
            )
        },
    ) as @Composable (() -> Unit)

    internal var `lambda-2`: @Composable (() -> Unit) = composableLambdaInstance(
        910857834,
        false,
        @Composable {
            // Warning body in body1, the same style the other card texts use.
            Text(
                text = stringResource(id = R.string.accountbankinginformation_credit_card_deletion_warning_text),
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onSurface,
            )
        },
    ) as @Composable (() -> Unit)
}
