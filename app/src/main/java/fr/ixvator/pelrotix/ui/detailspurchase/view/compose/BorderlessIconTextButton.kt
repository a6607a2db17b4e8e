/*
 * Draws a full-width, tappable row with a small icon at the start and one line of highlighted text
 * filling the rest. A tap anywhere in the row runs onClick, which does nothing by default.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

@Composable
internal fun BorderlessIconTextButton(
    @DrawableRes iconDrawableId: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // fillMaxWidth comes before clickable, so taps register across the whole stretched width, not
    // just over the icon and text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon reuses the label text as its content description.
        Icon(
            painter = painterResource(id = iconDrawableId),
            contentDescription = text,
            modifier = Modifier.size(IconSize.Small.size)
        )
        // weight(1f) gives the text all the width left after the icon, and maxLines = 1 holds it
        // to one line.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            maxLines = 1,
            style = SparkTheme.typography.body1.highlight
        )
    }
}
