/*
 * Shows one success-colored row with an outline check icon followed by the
 * contactform_already_contacted string, both tinted with the theme's success color.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline
import fr.ixvator.features.contactform.R

@Composable
fun ContactFormAlreadyContactedMessage(
    modifier: Modifier = Modifier
) {
    // Only this row gets the caller's modifier, so the caller's padding or width never reaches the
    // icon or text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes screen readers skip the icon and rely on the text beside
        // it.
        Icon(
            SparkIcons.validOutline,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = SparkTheme.colors.success
        )
        // Text starts 28 dp in: the 20 dp icon plus this 8 dp gap.
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(R.string.contactform_already_contacted),
            color = SparkTheme.colors.success,
            style = SparkTheme.typography.body1
        )
    }
}
