/*
 * Draws a fixed skeleton of a header. It has a top bar with two icon buttons, then an avatar
 * circle and four text bars masked by placeholder modifiers, then a divider. HeaderPlaceHolder
 * takes no parameters or state, so every call renders the same layout. Two neutral-tinted icon
 * lambdas, a back arrow and a more-menu, are also declared at file level as composable values.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.ArrowLeft
import com.fenlelia.spark.icons.MoreMenuVertical
import com.fenlelia.spark.icons.SparkIcons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ChevronLeft
import com.fenlelia.spark.icons.Heart
import com.fenlelia.spark.tokens.dim4

internal val headerPlaceHolderBackIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.ArrowLeft,
        contentDescription = null,
        tint = SparkTheme.colors.neutral,
    )
}

internal val headerPlaceHolderMoreIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.MoreMenuVertical,
        contentDescription = null,
        tint = SparkTheme.colors.neutral,
    )
}

@Composable
fun HeaderPlaceHolder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the first button to the start edge and the second to the end. The
        // two padding calls stack, giving 4dp on top and 6dp on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both click handlers are empty lambdas, so tapping either button has no effect; the
            // buttons only fill out the shape of the bar.
            IconButton(
                onClick = { },
                content = { Icon(SparkIcons.ChevronLeft, contentDescription = null) },
            )

            IconButton(
                onClick = { },
                content = { Icon(SparkIcons.Heart, contentDescription = null) },
            )
        }

        VerticalSpacer(38.dp)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 64dp square, shaped by the theme's full shape token and given the illustration
            // placeholder with its first argument set to true.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .illustrationPlaceholder(
                        true,
                        SparkTheme.shapes.full
                    )
            )
            VerticalSpacer(8.dp)

            // The literal string and the 20sp font size still set the bar's height, while
            // fillMaxWidth(0.3F) sets its width to 30% of the inner column.
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.3F)
                    .textPlaceholder(
                        true
                    ),
                text = "UserName",
                fontSize = 20.sp
            )
            VerticalSpacer(4.dp)
            // The bar widths rise down the column through 0.3, 0.35, 0.4 and 0.6. For example, on
            // a 360dp screen less the 16dp start padding, 0.35 of 344dp gives about 120dp.
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.35F)
                    .textPlaceholder(
                        true
                    ),
                text = "Ratings"
            )
            // The larger 24dp gaps split the bars into a name-and-ratings pair and a second pair
            // below it.
            VerticalSpacer(24.dp)
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.4F)
                    .textPlaceholder(
                        true
                    ),
                text = "RecommendedUser"
            )
            VerticalSpacer(12.dp)
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.6F)
                    .textPlaceholder(
                        true
                    ),
                text = "UserBadge"
            )

            VerticalSpacer(24.dp)
        }
        // Placed in the outer column rather than the padded inner one, so it is not indented by
        // the 16dp start padding and spans the full width.
        Divider(
            color = SparkTheme.colors.neutral.dim4
        )
    }
}
