/*
 * Renders an information panel from two string resource ids, with a headline title above a body
 * description, in a padded, full-width column on a surface.
 */
package fr.ixvator.payment.inapp.info

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

@Composable
internal fun PaymentInfoDialog(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    modifier: Modifier = Modifier
) {
    Surface {
        // The caller's modifier is applied to this column, not to the Surface, and comes before
        // fillMaxWidth and the 16.dp padding.
        Column(modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            Text(
                text = stringResource(titleRes),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(descriptionRes),
                modifier = Modifier.weight(1f),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
        }
    }
}
