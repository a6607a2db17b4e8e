/*
 * Builds a scrollable help sheet about critair classes, switching every text and the list of
 * classes on one flag that tells cars from motorbikes. The main composable stacks a title, an HTML
 * intro, one row per class drawn by CritAirTextWithIcon, and a closing HTML paragraph. Each row
 * pairs an optional sticker illustration with bold text. The scroll position is the only state
 * held.
 */
package fr.ixvator.features.obvenex.ui.views.modals

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText

@Composable
internal fun HelperModalCritAirInformation(
    isCarVehicle: Boolean,
    modifier: Modifier = Modifier
) {
    // verticalScroll comes before the padding, so the padding lies inside the scrolled content and
    // moves with it. The remembered scroll state keeps its position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = Layout.bodyMargin, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When isCarVehicle is false, the motor bike title is shown; the layout stays the same
        // either way.
        Text(
            stringResource(
                id = if (isCarVehicle) {
                    R.string.obvenex_select_toggle_critair_info_title
                } else {
                    R.string.obvenex_select_toggle_critair_info_motor_bike_title
                }
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.display3,
        )
        // This gets a resource id rather than a resolved string, unlike the Text above, and
        // renders it as clickable HTML.
        ClickableHtmlText(
            htmlStringId = if (isCarVehicle) {
                R.string.obvenex_select_toggle_critair_info_intro
            } else {
                R.string.obvenex_select_toggle_critair_motor_bike_info_intro
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.body1
        )
        // The class zero row sits outside the branch, so both vehicle kinds list it first.
        CritAirTextWithIcon(
            stringResource(id = R.string.obvenex_select_toggle_critair_description_zero),
            illustration = R.drawable.obvenex_ic_critair_0
        )

        // Cars get seven rows in all: zero, one through five with icons, then a text-only six.
        if (isCarVehicle) {
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_description_one),
                illustration = R.drawable.obvenex_ic_critair_1
            )
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_description_two),
                illustration = R.drawable.obvenex_ic_critair_2
            )
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_description_three),
                illustration = R.drawable.obvenex_ic_critair_3
            )
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_description_four),
                illustration = R.drawable.obvenex_ic_critair_4
            )
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_description_five),
                illustration = R.drawable.obvenex_ic_critair_5
            )

            // Passing null drops both the icon and its spacer, so this text starts at the left
            // edge instead of lining up with the iconed rows.
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_description_six),
                illustration = null
            )
        } else {
            // Motorbikes get six rows: zero, one through four with icons, then the motor bike
            // "six" description without an icon; no class five row is drawn.
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_motor_bike_description_one),
                illustration = R.drawable.obvenex_ic_critair_1
            )
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_motor_bike_description_two),
                illustration = R.drawable.obvenex_ic_critair_2
            )
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_motor_bike_description_three),
                illustration = R.drawable.obvenex_ic_critair_3
            )
            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_motor_bike_description_four),
                illustration = R.drawable.obvenex_ic_critair_4
            )

            CritAirTextWithIcon(
                stringResource(id = R.string.obvenex_select_toggle_critair_motor_bike_description_six),
                illustration = null
            )
        }

        // Its 24dp bottom padding, larger than the 16dp used elsewhere, ends the sheet.
        ClickableHtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            htmlStringId = R.string.obvenex_select_toggle_critair_more_information,
            style = SparkTheme.typography.body1
        )
    }
}

/**
 * Draws a single class row; the Row has no spacing of its own, so gaps between rows come only from
 * the text's bottom padding.
 */
@Composable
fun CritAirTextWithIcon(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes illustration: Int? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When illustration is null, the whole block is skipped, so neither an image nor the 16dp
        // gap is drawn.
        illustration?.let {
            // A null contentDescription marks the image as decorative for accessibility, leaving
            // the meaning to the text.
            Illustration(
                illustration,
                contentDescription = null,
            )
            HorizontalSpacer(16.dp)
        }
        // Inside the Row, fillMaxWidth takes the width left after the icon, and Alignment.Top
        // keeps wrapped lines level with the icon's top.
        Text(
            text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
        )
    }
}
