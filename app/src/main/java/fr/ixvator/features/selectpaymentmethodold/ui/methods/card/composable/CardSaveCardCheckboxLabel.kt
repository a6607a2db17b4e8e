/*
 * Renders the text beside the save-card checkbox from a string resource, using the Spark theme's
 * onSurface color and body1 typography.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.selectpaymentmethodold.R

/**
 * Declared on RowScope so it can only be called inside a Row, although it uses no row-specific
 * modifiers.
 */
@Composable
internal fun RowScope.CardSaveCardCheckboxLabel() {
    Text(
        text = stringResource(id = R.string.select_payment_method_old_card_form_save_card_checkbox),
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body1
    )
}
