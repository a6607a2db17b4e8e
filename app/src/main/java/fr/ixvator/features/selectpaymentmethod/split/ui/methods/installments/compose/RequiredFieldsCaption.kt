/*
 * Shows the installments form's required-fields note as text in SparkTheme's caption style,
 * colored onSurface with dim1 applied.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.selectpaymentmethod.split.R

@Composable
internal fun RequiredFieldsCaption() {
    Text(
        text = stringResource(id = R.string.select_payment_method_split_installments_required_fields),
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.onSurface.dim1
    )
}
