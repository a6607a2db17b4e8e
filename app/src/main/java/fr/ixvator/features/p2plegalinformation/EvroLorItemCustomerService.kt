/*
 * Renders a customer-service row: a message icon beside a column with a title and a description
 * under it. Only the description text takes the click handler, so taps on the icon or the title do
 * nothing. The title comes from a plain string resource. The description goes through
 * annotatedStringResource, so it can carry styled spans that the title cannot.
 */
package fr.ixvator.features.p2plegalinformation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.messageOutline
import com.fenlelia.spark.res.annotatedStringResource

/**
 * The caller supplies the action, and it is attached to the description Text alone.
 */
@Composable
fun EvroLorItemCustomerService(
    onClick: () -> Unit
) {
    // Top alignment keeps the icon level with the title when the description wraps onto several
    // lines.
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // contentDescription is null, so accessibility services skip the icon and the text beside
        // it carries the meaning.
        Icon(
            SparkIcons.messageOutline,
            contentDescription = null,
            tint = SparkTheme.colors.mainVariant,
            size = IconSize.Medium
        )
        HorizontalSpacer(8.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.p2p_legal_information_part_dialog_customer_service_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(8.dp)
            // The clickable modifier covers the whole description Text, not any single span inside
            // the annotated string.
            Text(
                modifier = Modifier.clickable(onClick = onClick),
                text = annotatedStringResource(
                    id = R.string.p2p_legal_information_part_dialog_customer_service_description
                ),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
    }
}
