/*
 * Lays out a title and a description, both given as string resource ids, stacked at the top-left
 * of a full-width column. The column has 16dp horizontal and 24dp vertical padding, and the two
 * texts are separated by an 8dp spacer.
 */
package fr.ixvator.payment.inapp.error

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

@Composable
fun PaymentInfoDialog(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = titleRes),
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(height = 8.dp)
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = descriptionRes),
        )
    }
}
