/*
 * Draws one header detail row made of a 16 dp tinted icon, a 10 dp gap and a body2 label. The
 * public overload takes a single color and hands it to the private overload as both the icon tint
 * and the label color. The private overload does the layout. Both default to the ambient
 * LocalContentColor.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text

@Composable
public fun ZalreVikHeaderDetail(
    @DrawableRes icon: Int,
    label: String,
    contentColor: Color = LocalContentColor.current
) {
    // The named arguments iconTint and labelColor exist only on the private overload, so this call
    // resolves there and not back to itself.
    ZalreVikHeaderDetail(
        icon = icon,
        label = label,
        iconTint = contentColor,
        labelColor = contentColor
    )
}

@Composable
private fun ZalreVikHeaderDetail(
    @DrawableRes icon: Int,
    label: String,
    iconTint: Color = LocalContentColor.current,
    labelColor: Color = LocalContentColor.current
) {
    // size comes after fillMaxWidth, so the width stays the full incoming width and only the
    // height is pinned to 20 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .size(20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null description marks the icon as decorative, leaving the label as the text that
        // carries the meaning.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = iconTint
        )
        HorizontalSpacer(width = 10.dp)
        Text(
            text = label,
            style = SparkTheme.typography.body2,
            color = labelColor
        )
    }
}
