/*
 * Renders the body of a bottom sheet that asks the user to confirm hiding or displaying a vehicle
 * history report, picking the title, subtitle and button text from the given mode. A dismiss
 * button at the top calls onDismiss. The filled confirmation button turns on a remembered loading
 * flag and then calls onClick. That flag is the only state kept here; everything else is passed in
 * by the caller.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ideaOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.R
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode

/**
 * Each text choice is a two-way test: Mode.HIDE picks the hide strings, and any other mode value
 * picks the display strings. The caller's modifier is applied only to the outer column.
 */
@Composable
public fun VehicleHistoryReportVisibilityModifierBottomSheet(
    mode: Mode,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Aligned to the end of an otherwise start-aligned column, so the dismiss control sits
        // alone at the top end, above the padded content.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.End),
            content = { }
        )

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tags title, subtitle and ctaConfirmation let UI tests find these nodes whichever
            // mode's strings are shown.
            Text(
                text = stringResource(
                    if (mode == Mode.HIDE) {
                        R.string.impl_vehicle_history_report_visibility_management_hide_title
                    } else {
                        R.string.impl_vehicle_history_report_visibility_management_display_title
                    }
                ),
                modifier = Modifier.testTag("title"),
                style = SparkTheme.typography.headline2
            )
            Text(
                text = stringResource(
                    if (mode == Mode.HIDE) {
                        R.string.impl_vehicle_history_report_visibility_management_hide_subtitle
                    } else {
                        R.string.impl_vehicle_history_report_visibility_management_display_subtitle
                    }
                ),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("subtitle")
            )
            // Background comes after the padding in the chain, so the 16dp top gap stays untinted
            // and only the row itself gets the neutral container color.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .background(
                        color = SparkTheme.colors.neutralContainer
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Modifier order sets the shape. The outer padding insets the badge, which is then
                // fixed at 32dp and clipped to a circle before the surface background is drawn, so
                // the background is round. The last 6dp padding leaves 32 - 2×6 = 20dp for the
                // icon inside the circle.
                Icon(
                    sparkIcon = SparkIcons.ideaOutline,
                    contentDescription = stringResource(
                        R.string.impl_vehicle_history_report_visibility_management_image_info
                    ),
                    modifier = Modifier
                        .padding(start = 28.dp, top = 8.dp, bottom = 8.dp)
                        .size(32.dp)
                        .clip(shape = CircleShape)
                        .background(color = SparkTheme.colors.surface)
                        .padding(6.dp),
                    size = IconSize.Large
                )
                // The 28dp end padding matches the icon's 28dp start padding, so the info row is
                // inset equally on both sides.
                Text(
                    text = stringResource(
                        R.string.impl_vehicle_history_report_visibility_management_info_text
                    ),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .padding(
                            start = 16.dp,
                            end = 28.dp
                        ),
                    style = SparkTheme.typography.body2.highlight
                )
            }
            // Held with remember, so once set it stays true across recompositions while this sheet
            // stays in composition; nothing in this function sets it back to false.
            var isLoading by remember { mutableStateOf(value = false) }
            val ctaText = stringResource(
                if (mode == Mode.HIDE) {
                    R.string.impl_vehicle_history_report_visibility_management_hide_cta
                } else {
                    R.string.impl_vehicle_history_report_visibility_management_display_cta
                }
            )
            // The flag is set before onClick runs, so the button is already marked as loading when
            // the caller's callback starts its work.
            ButtonFilled(
                onClick = {
                    isLoading = true
                    onClick()
                },
                text = ctaText,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .testTag("ctaConfirmation"),
                intent = ButtonIntent.Main,
                isLoading = isLoading
            )
        }
    }
}
