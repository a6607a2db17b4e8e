/*
 * Draws a 50dp tappable box with a 20dp filled info icon button centred in it. Tapping either one
 * reports the info's title and label to the caller. Both use the same handler, so the outer box
 * gives a larger touch area around the small button.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.FilledIconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.UIInfo

@Composable
fun SelfPromotionInfo(
    info: UIInfo,
    modifier: Modifier = Modifier,
    onInfoClicked: (String, String) -> Unit
) {
    Box(
        modifier = modifier
            .size(size = 50.dp)
            .clickable {
                // A null label makes the tap do nothing, so onInfoClicked only ever receives a
                // non-null label paired with the title.
                info.label?.let { label ->
                    onInfoClicked(info.title, label)
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The button repeats the box's handler because taps landing on the button are handled by
        // the button rather than by the surrounding box.
        FilledIconButton(
            onClick = {
                info.label?.let { label ->
                    onInfoClicked(info.title, label)
                }
            },
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .size(size = 20.dp),
            colors = SparkTheme.colors.run {
                // Only the container colour is overridden, using the theme's surface colour; the
                // other button colours keep the Material defaults.
                IconButtonDefaults.filledIconButtonColors(
                    containerColor = surface,
                )
            },
            shape = SparkTheme.shapes.full,
            content = {
                Icon(
                    sparkIcon = SparkIcons.InfoOutline,
                    contentDescription = null
                )
            }
        )
    }
}
