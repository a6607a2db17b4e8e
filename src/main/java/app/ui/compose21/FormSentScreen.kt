/*
 * Renders the confirmation screen shown once a holidays transaction form has been sent.
 * FormSentScreen picks a layout from the FormSent subtype. The layout without online booking shows
 * a title, a subtitle and the sent-form card in a scrolling column. The online-booking layout also
 * shows a cancellation-deadline text built from the check-in date and, when present, a
 * price-details card. Both cards sit in ScreenContent with an 8.dp shadow in the card shape.
 */
package app.ui.compose21

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.NullTextResource as EmptyText
import app.theme.attrs.LocalAppColors
import app.theme.attrs.LocalAppShapes
import app.theme.attrs.LocalAppTypography
import app.theme.attrs.emphasized
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
fun FormSentScreen(
    holidaysTransactionFormState: HolidaysTransactionFormState.FormSent,
    modifier: Modifier,
) {
    // Each FormSent subtype has its own layout, and the caller's modifier reaches only that
    // layout's outer column.
    when (holidaysTransactionFormState) {
        is HolidaysTransactionFormState.FormSent.WithOnlineBooking -> ShowOnlineBookingContent(
            holidaysTransactionFormState,
            modifier
        )
        is HolidaysTransactionFormState.FormSent.WithoutOnlineBooking -> ShowWithoutOnlineBookingContent(
            holidaysTransactionFormState,
            modifier
        )
    } // end when
}

@Composable
fun ShowWithoutOnlineBookingContent(
    withoutOnlineBooking: HolidaysTransactionFormState.FormSent.WithoutOnlineBooking,
    modifier: Modifier
) {
    // The column scrolls vertically, and every child is separated by Dimens.spacing.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        TextComponent(
            text = stringResource(id = R.string.holidays_transaction_form_content_title_sent),
            textStyle = LocalAppTypography.current.body.emphasized()
        )
        TextComponent(text = stringResource(id = R.string.holidays_transaction_form_content_subtitle_sent))

        // The card gets a fresh full-width Modifier, so the caller's modifier is applied only
        // once, on the column.
        ShowFormSentBody(
            withoutOnlineBooking,
            Modifier
                .fillMaxWidth()
        )
        // The spacer adds room below the last item on top of the spacedBy gaps.
        VerticalSpacer(height = Dimens.spacing)
    }
}

@Composable
fun ShowOnlineBookingContent(
    formSent: HolidaysTransactionFormState.FormSent.WithOnlineBooking,
    modifier: Modifier
) {
    val bookingDates = formSent.bookingDates
    val bookingPriceDetails = formSent.priceDetails
    val today = LocalDate.now()
    val textSectionTitleNoDate = stringResource(R.string.holidays_transaction_form_content_title_sent)
    // The deadline is check-in minus 31 days, and a null checkIn yields EmptyText. For example, a
    // check-in on 10 July gives 9 June. If today is 1 June, the text shows "9 June". If today is
    // 10 June, the deadline has passed and the dateless text is used instead.
    val sectionTitle = bookingDates.checkIn?.minusDays(31L)?.let { todayPlusFreeRefundDelay ->
        if (todayPlusFreeRefundDelay.isBefore(today)){
            StringIdTextResource(R.string.holidays_transaction_form_content_title_text_sent_without_date)
        } else {
            // A deadline in the current year omits the year. Otherwise the localized LONG style
            // includes it. If building the pattern formatter throws, the code falls back to the
            // LONG style.
            val dateFormatter = runCatching {
                if (todayPlusFreeRefundDelay.year == today.year) {
                    DateTimeFormatter.ofPattern("d MMMM")
                } else {
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                }
            }.getOrElse { DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG) }
            val localCancellationLimitDate = todayPlusFreeRefundDelay.format(dateFormatter)
            StringIdTextResource(
                R.string.holidays_transaction_form_content_title_text_sent,
                localCancellationLimitDate
            )
        }
    }?: EmptyText

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The emphasized title reuses the string from the layout without booking; the deadline
        // text follows as plain body text.
        TextComponent(
            text = textSectionTitleNoDate,
            textStyle = LocalAppTypography.current.body.emphasized()
        )
        TextComponent(text = sectionTitle.toLocalizedString())

        ShowFormSentBody(
            formSent,
            Modifier
                .fillMaxWidth()
        )

        // The price card appears only when priceDetails is non-null.
        bookingPriceDetails?.let { details ->
            ShowPriceDetails(
                bookingPriceDetails = details,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
        VerticalSpacer(height = Dimens.spacing)
    }
}


/**
 * The first text has weight 1f, so it fills the free width and pushes the second text to the row's
 * end. Both texts use the caption style.
 */
@Composable
fun ShowWeightedTextRow(
    text1: String,
    text2: String,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        TextComponent(
            modifier = Modifier.weight(1f),
            text = text1,
            textStyle = LocalAppTypography.current.caption
        )
        TextComponent(
            text = text2,
            textStyle = LocalAppTypography.current.caption
        )
    }
}

/**
 * The layout matches ShowWeightedTextRow, but the label uses the label style and the content is
 * emphasized in the accent color.
 */
@Composable
fun ShowLabeledTextRow(
    label: String,
    content: String,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        TextComponent(
            modifier = Modifier.weight(1f),
            text = label,
            textStyle = LocalAppTypography.current.label
        )
        TextComponent(
            text = content,
            textStyle = LocalAppTypography.current.body.emphasized(),
            color = LocalAppColors.current.accent
        )
    }
}

@Composable
fun ShowFormSentBody(
    holidaysTransactionFormState: HolidaysTransactionFormState.FormSent,
    modifier: Modifier
) {
    // The shadow is drawn with the card shape, and ScreenContent wraps ShowFormSentContent.
    ScreenContent(modifier = modifier.shadow(8.dp, LocalAppShapes.current.card)) {
        ShowFormSentContent(holidaysTransactionFormState)
    }
}


@Composable
fun ShowPriceDetails(
    bookingPriceDetails: HolidaysTransactionFormState.BookingPriceDetails,
    modifier: Modifier
) {
    // The card styling matches ShowFormSentBody, but its content is the price rows.
    ScreenContent(modifier = modifier.shadow(8.dp, LocalAppShapes.current.card)) {
        ShowPriceRows(
            bookingPriceDetails
        )
    }
}
