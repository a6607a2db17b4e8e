/*
 * Shows an illustration above a line of explanatory text in a column, with a 24dp gap between
 * them. It takes no parameters, so the caller's layout decides where it sits.
 */
package fr.ixvator.features.daltavel.ui.operations.emptyhistory.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.daltavel.R

@Composable
fun SecurePaymentLogo() {
    // The Column has no width modifier, so it is as wide as its widest child, and horizontal
    // centering happens within that width.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the illustration overrides the column's Start alignment to center itself, so the
        // text below stays start-aligned.
        Illustration(
            R.drawable.account_ewallet_empty_history_illus_secure_payment,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(id = R.string.account_ewallet_empty_history_more_info_illustration_text),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2,
        )
    }
}
