/*
 * Builds a scrollable, deprecated insurance information screen. A centred header highlights part
 * of its title, three title-and-description items follow, and a footer link passes a URL string
 * resource to the caller's callback. The third item's description is formatted with a partner name
 * read from remote config during composition.
 */
package fr.ixvator.bookingreservation.ui.compose.insurance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.bookingreservation.R
import fr.ixvator.config.entity.HolidaysRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig

@Deprecated("Not used anymore")
@Composable
fun BookingReservationInsuranceScreen(
    modifier: Modifier = Modifier,
    onKnowMoreButtonClick: (String) -> Unit,
) {
    // Column spacing adds to the explicit spacer, so header and first item are 24dp apart (8 + 8 +
    // 8), while the items are 8dp apart.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This alignment overrides the column's Start alignment for the header only.
        BookingReservationInsuranceHeader(modifier = Modifier.align(Alignment.CenterHorizontally))
        VerticalSpacer(8.dp)
        BookingReservationInsuranceItem(
            title = stringResource(R.string.booking_reservation_insurance_item1_title),
            description = stringResource(R.string.booking_reservation_insurance_item1_description),
            modifier = Modifier.fillMaxWidth(),
        )
        BookingReservationInsuranceItem(
            title = stringResource(R.string.booking_reservation_insurance_item2_title),
            description = stringResource(R.string.booking_reservation_insurance_item2_description),
            modifier = Modifier.fillMaxWidth(),
        )
        // This is read again on every recomposition and the first character is uppercased, so
        // "acme" becomes "Acme", while an already-capitalised value is unchanged.
        val partnerName = RemoteConfig.repository
            .get(HolidaysRemoteConfigs.HolidaysBookingInsurancePartner)
            .replaceFirstChar { it.uppercase() }
        BookingReservationInsuranceItem(
            title = stringResource(R.string.booking_reservation_insurance_item3_title),
            description = stringResource(R.string.booking_reservation_insurance_item3_description, partnerName),
            modifier = Modifier.fillMaxWidth(),
        )
        BookingReservationInsuranceFooter(onKnowMoreButtonClick = onKnowMoreButtonClick)
    }
}

@Composable
fun BookingReservationInsuranceHeader(modifier: Modifier = Modifier) {
    Text(
        text = buildAnnotatedString {
            val fullText =
                stringResource(id = R.string.booking_reservation_insurance_title)
            val coloredSectionText =
                stringResource(id = R.string.booking_reservation_insurance_title_colored_section)

            // When the coloured section is absent, indexOf gives -1, takeUnless turns it into
            // null, and the elvis branch appends the plain title. Otherwise the title is split at
            // the first occurrence; for example, "Travel with peace of mind" with section "peace"
            // becomes "Travel with ", styled "peace", then " of mind".
            fullText.indexOf(string = coloredSectionText)
                .takeUnless { it == -1 }
                ?.let { startIndex ->
                    append(fullText.substringBefore(coloredSectionText))
                    // The span takes the theme's main colour, matching the footer link colour.
                    withStyle(SpanStyle(color = SparkTheme.colors.main)) {
                        append(coloredSectionText)
                    }
                    append(fullText.substringAfter(coloredSectionText))
                }
            // Fallback
                ?: append(fullText)
        },
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.headline1,
    )
}

@Composable
fun BookingReservationInsuranceFooter(
    modifier: Modifier = Modifier,
    onKnowMoreButtonClick: (String) -> Unit,
) {
    // stringResource is composable and cannot be called inside the click lambda, so the URL is
    // resolved here and captured.
    val url = stringResource(id = R.string.booking_reservation_insurance_learn_more_url)
    // clickable comes first in the modifier chain, so the enlarged touch target and the 16dp
    // padding both respond to taps.
    Text(
        text = stringResource(id = R.string.booking_reservation_insurance_learn_more),
        modifier = modifier
            .clickable { onKnowMoreButtonClick(url) }
            .minimumTouchTargetSize()
            .padding(16.dp),
        color = SparkTheme.colors.main,
        style = SparkTheme.typography.body2.highlight
    )
}
