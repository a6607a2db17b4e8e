/*
 * Renders a presentation string framed by two copies of one quote icon, tinted with the theme's
 * mainContainer color and stacked in a single Box so they overlap the text. One icon sits at the
 * top-start corner, and the other is turned 180 degrees into the bottom-end corner.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.dralatra.R

@Composable
public fun Presentation(
    presentation: String,
    modifier: Modifier = Modifier
) {
    // Only the Box gets the caller's modifier; each child builds its own Modifier.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = R.drawable.real_estate_tenant_profile_ic_quote),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopStart),
            tint = SparkTheme.colors.mainContainer
        )
        Icon(
            painter = painterResource(id = R.drawable.real_estate_tenant_profile_ic_quote),
            contentDescription = null,
            modifier = Modifier
                .offset(y = (-8).dp)
                .rotate(degrees = 180f)
                .align(Alignment.BottomEnd),
            tint = SparkTheme.colors.mainContainer
        )
        Text(
            text = presentation,
            style = SparkTheme.typography.body1.highlight,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp
            )
        )
    }
}
