/*
 * Shows the empty state for waiting bookings: an illustration, a title and a message in a
 * scrollable area, above a full-width button that calls the supplied click handler. The two margin
 * helpers read the current orientation, so the gaps around the image and between the texts shrink
 * in landscape.
 */
package fr.ixvator.features.melvania.ui.compose.bookings.waiting

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.ui.compose.TestTag

@Composable
fun BookingsContentWaitingEmpty(
    modifier: Modifier = Modifier,
    onEditCalendarButtonClick: () -> Unit,
) {
    // The test tag lets UI tests find this screen; mergeDescendants = false keeps the children's
    // own semantics separate, so the image description and texts stay individually reachable.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                testTag = TestTag.BookingsWaitingEmptyScreen.tag
            }
            .fillMaxSize()
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height the button leaves, which keeps the button at
        // the bottom; verticalScroll lets the content scroll when it is taller than that space, as
        // can happen in landscape.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both values come from LocalConfiguration, so a rotation recomposes this screen with
            // the new spacing.
            val imageMargins = defineImageMargins()
            val textMargins = defineTextMargins()
            // The same gap above and below the image keeps it centred between the top edge and the
            // title.
            VerticalSpacer(height = imageMargins)
            Illustration(
                drawableRes = R.drawable.holidays_host_booking_management_img_calendar,
                contentDescription = stringResource(R.string.holidays_host_booking_management_content_description_image_calendar),
            )
            VerticalSpacer(height = imageMargins)
            Text(
                modifier = Modifier,
                text = stringResource(R.string.holidays_host_booking_management_bookings_waiting_empty_title),
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(height = textMargins)
            Text(
                modifier = Modifier,
                text = stringResource(R.string.holidays_host_booking_management_bookings_waiting_empty_message),
                style = SparkTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
        // Placed outside the scrolling column, the button stays visible however long the texts
        // are.
        ButtonFilled(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    bottom = 16.dp
                ),
            text = stringResource(R.string.holidays_host_booking_management_bookings_button_edit_calendar),
            onClick = onEditCalendarButtonClick,
            intent = ButtonIntent.Main
        )
    }
}

/**
 * Returns 16.dp only for ORIENTATION_LANDSCAPE; portrait and any other orientation value get
 * 32.dp.
 */
@Composable
fun defineImageMargins(): Dp {
    val configuration = LocalConfiguration.current
    return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        16.dp
    } else {
        32.dp
    }
}

/**
 * Keeps the text gap at half the image gap in both cases: 8.dp against 16.dp in landscape, 16.dp
 * against 32.dp otherwise.
 */
@Composable
fun defineTextMargins(): Dp {
    val configuration = LocalConfiguration.current
    return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        8.dp
    } else {
        16.dp
    }
}
