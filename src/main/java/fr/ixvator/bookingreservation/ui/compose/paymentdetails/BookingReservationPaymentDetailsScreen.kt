/*
 * Renders a booking payment summary as one scrolling list: a title, one row per price detail, a
 * price footer, a terms checkbox with the pay button, and two information texts. Nothing is drawn
 * while the price is null. The pay button stays disabled until the checkbox is ticked, and that
 * choice is kept with rememberSaveable. Every tappable text passes a URL read from string
 * resources to the single onLinkClick callback. A private helper colors the first match of a
 * substring inside each of these texts.
 */
package fr.ixvator.bookingreservation.ui.compose.paymentdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingReservationPrice

/**
 * Display the payment details of the booking reservation
 *
 * @param price The price of the booking reservation.
 * @param onPayButtonClick The callback to execute when the CTA is clicked.
 * @param onLinkClick The callback to execute when a link is clicked.
 * @param modifier The modifier applied to the layout.
 *
 */
@Composable
@Deprecated(message = "Replaced by [fr.ixvator.bookingreservation.ui.compose.form.BookingPriceInfo]")
fun BookingReservationPaymentDetailsScreen(
    price: BookingReservationPrice?,
    onPayButtonClick: () -> Unit,
    onLinkClick: (link: String) -> Unit,
    modifier: Modifier = Modifier
) = if (price == null) {
    // No content.
} else {
    // One value sets both the outer padding and the gap between list items.
    val dp = 16.dp
    LazyColumn(
        modifier = modifier.padding(dp),
        verticalArrangement = Arrangement.spacedBy(dp)
    ) {
        item {
            BookingReservationTitle()
        }
        // Each entry in price.details gets its own row. Its extra 8dp bottom padding adds to the
        // 16dp item spacing, so detail rows sit 24dp apart.
        items(items = price.details) { paymentDetail ->
            BookingReservationPaymentDetailItem(
                paymentDetail = paymentDetail,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        item {
            // The footer gets the whole price object and the shared link callback, so its links
            // open through the same handler as the rest of the screen.
            BookingReservationPaymentDetailsContentFooter(
                price = price,
                onLinkClick = onLinkClick
            )
        }
        item {
            BookingReservationPaymentCta(
                onPayButtonClick = onPayButtonClick,
                onLinkClick = onLinkClick
            )
        }
        item {
            BookingReservationPaymentAdditionalInfo(
                onLinkClick = onLinkClick
            )
        }
    }
}

@Composable
fun BookingReservationPaymentCta(
    onPayButtonClick: () -> Unit,
    onLinkClick: (link: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The value starts false, so the pay button is disabled on first display. rememberSaveable
    // keeps the ticked state when the screen is recreated, such as after a rotation.
    val isNextStepEnabled: MutableState<Boolean> = rememberSaveable { mutableStateOf(value = false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // ToggleableState(Boolean) maps true to On and false to Off. Each tap flips the saved
        // value, and that recomposes both the checkbox and the button.
        CheckboxLabelled(
            ToggleableState(isNextStepEnabled.value),
            { isNextStepEnabled.value = !isNextStepEnabled.value },
        ) {
            val cgvText = generateAnnotatedStringWithColor(
                text = stringResource(id = R.string.booking_reservation_payment_cgv),
                textColoredSection = stringResource(id = R.string.booking_reservation_payment_cgv_colored_section),
                colorToApply = SparkTheme.colors.main
            )
            // The whole label is clickable, not only the colored part, and a tap anywhere on it
            // sends this URL to onLinkClick.
            val cgvLink = stringResource(R.string.booking_reservation_payment_cgu_url)
            Text(
                text = cgvText,
                modifier = Modifier.clickable { onLinkClick(cgvLink) },
                style = SparkTheme.typography.body2
            )
        }
        VerticalSpacer(16.dp)
        // The button is enabled only while the checkbox is ticked.
        ButtonFilled(
            onClick = onPayButtonClick,
            text = stringResource(id = R.string.booking_reservation_payment_book),
            modifier = Modifier.fillMaxWidth(),
            enabled = isNextStepEnabled.value,
        )
    }
}

@Composable
fun BookingReservationPaymentAdditionalInfo(
    onLinkClick: (link: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Additional Information 1
        val additionalInformationText1 =
            stringResource(id = R.string.booking_reservation_payment_additional_information_item_1)
        // Both information texts color the same substring, so each needs that substring somewhere
        // in its own text.
        val additionalInformationColoredSection =
            stringResource(id = R.string.booking_reservation_payment_additional_information_colored_section)
        val annotatedText = generateAnnotatedStringWithColor(
            text = additionalInformationText1,
            textColoredSection = additionalInformationColoredSection,
            colorToApply = SparkTheme.colors.main
        )
        // Each information text opens its own URL, which is read here so the click lambda only
        // captures a plain string.
        val info1Link = stringResource(R.string.booking_reservation_payment_gdpr_collect_url)
        Text(
            text = annotatedText,
            modifier = Modifier.clickable { onLinkClick(info1Link) },
            style = SparkTheme.typography.caption
        )
        // Additional Information 2
        val additionalInformationText2 =
            stringResource(R.string.booking_reservation_payment_additional_information_item_2)
        val annotatedText2 = generateAnnotatedStringWithColor(
            text = additionalInformationText2,
            textColoredSection = additionalInformationColoredSection,
            colorToApply = SparkTheme.colors.main
        )
        val info2Link = stringResource(R.string.booking_reservation_payment_gdpr_data_retrieval_url)
        Text(
            text = annotatedText2,
            modifier = Modifier.clickable { onLinkClick(info2Link) },
            style = SparkTheme.typography.caption
        )
    }
}

/**
 * Builds an AnnotatedString in which the first occurrence of textColoredSection is drawn in
 * colorToApply. For example, with text "Accept the terms now" and section "terms", the result is
 * "Accept the " plain, then "terms" colored, then " now" plain.
 */
private fun generateAnnotatedStringWithColor(
    text: String,
    textColoredSection: String,
    colorToApply: Color
): AnnotatedString {
    return buildAnnotatedString {
        // indexOf, substringBefore and substringAfter all use the first occurrence, so the three
        // pieces always line up with the same match.
        val textColoredSectionStartIndex = text.indexOf(
            string = textColoredSection,
        )
        // If the section is not found, the builder stays empty. The takeIf at the end then
        // replaces it with the plain, unstyled text.
        if (textColoredSectionStartIndex == -1) return@buildAnnotatedString
        // Add the first section of the text
        append(
            text.substringBefore(delimiter = textColoredSection)
        )

        // pushStyle returns the index of the style it opened. The try/finally closes that style
        // with pop(index) even if the append throws, so no later text inherits the color.
        with(pushStyle(style = SpanStyle(color = colorToApply))) {
            try {
                // Add the colored section of the text
                append(textColoredSection)
            } finally {
                pop(index = this)
            }
        }

        // Add the last section of the text
        append(
            text.substringAfter(delimiter = textColoredSection)
        )
    }.takeIf { it.isNotEmpty() } ?: AnnotatedString.Builder(text).toAnnotatedString()
}
