/*
 * Renders a ghost button in the Support intent, labelled from the see-schedule string, with a
 * trailing arrow that reflects whether opening hours are shown.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.ArrowHorizontalUp
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.bdcui.R

@Composable
fun PickupPointOpeningHoursCta(
    onClick: () -> Unit,
    showOpeningHours: Boolean,
    modifier: Modifier = Modifier
) {
    ButtonGhost(
        modifier = modifier,
        onClick = onClick,
        text = stringResource(R.string.bdcui_see_schedule),
        intent = ButtonIntent.Support,
        icon = if (showOpeningHours) {
            // The arrow points up while the hours are shown and down while they are hidden.
            // Nothing here flips showOpeningHours, so the caller must pass the new value after
            // onClick.
            SparkIcons.ArrowHorizontalUp
        } else {
            SparkIcons.ArrowHorizontalDown
        },
        iconSide = IconSide.END
    )
}
