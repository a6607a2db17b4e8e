/*
 * Renders the message from a snackbar's visuals in body2 style with 16dp horizontal and 8dp
 * vertical padding; only the message is read, so any action label or duration in the data is
 * ignored here.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
internal fun SnackbarMessageLambda(data: SnackbarData) {
    Text(
        text = data.visuals.message,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = SparkTheme.typography.body2
    )
}
