/*
 * Holds one shared composable lambda for a RowScope slot. The lambda shows the save-card checkbox
 * label as Text, using the theme's onSurface color and body1 style. The object creates it once, on
 * first access, and callers reuse that same instance.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.selectpaymentmethod.split.R

internal object ComposableSingletonsCardFormKt {
    /**
     * The cast at the end of the block is unchecked, so the warning is suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = run {
        val content: @Composable (RowScope.() -> Unit) = {
            Text(
                text = stringResource(id = R.string.select_payment_method_split_card_form_save_card_checkbox),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1,
            )
        }
        // The content is wrapped with a fixed key and the tracked flag set to false, then cast
        // back to the RowScope receiver type the field declares.
        composableLambdaInstance(
            -402298122,
            false,
            content,
        ) as @Composable (RowScope.() -> Unit)
    }
}
