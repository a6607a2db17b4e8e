/*
 * Shows one centered row with a share-expand icon and a bold, underlined tracking-link caption.
 * The caption comes from string resources: a formatted wording that includes the shipping type
 * label when one is given, or a general wording when it is null.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ShareExpand
import fr.ixvator.libraries.bdcui.R

@Composable
fun RenteMexLink(
    shippingTypeLabel: String?,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // A null content description leaves the icon out of accessibility output, so screen
        // readers rely on the caption beside it.
        Icon(
            SparkIcons.ShareExpand,
            contentDescription = null
        )
        HorizontalSpacer(8.dp)
        // Only a null label selects the general wording; any non-null label is inserted as the
        // format argument of the first string.
        val text = if (shippingTypeLabel != null) {
            stringResource(id = R.string.bdcui_tracking_url, shippingTypeLabel)
        } else {
            stringResource(id = R.string.bdcui_tracking_url_general)
        }
        // Bold weight and underline are passed on top of the body2 style to give the caption its
        // link look.
        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.body2
        )
    }
}
