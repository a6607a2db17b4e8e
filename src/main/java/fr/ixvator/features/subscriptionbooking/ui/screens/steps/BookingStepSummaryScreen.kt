/*
 * Renders the final summary step of the subscription booking flow from a single
 * StepThreeViewState. A scrollable column shows the step indicator, a bordered recap of prices and
 * of company, contact person and payment data, a notice for commercial users, and a consent
 * checkbox. Data flows one way, from the view state into stateless composables. The only way back
 * up is the checkbox click, which reports the new consent value to
 * SubscriptionBookingActionListener. The state's viewRequesterKey decides whether the consent
 * block is scrolled into view, and all field texts share SummaryFieldText for uniform styling.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.steps

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.toString
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActionListener
import fr.ixvator.features.subscriptionbooking.ui.entities.ViewRequesterKey
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.CompanyDataSummary
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.ContactPersonDataSummary
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.PaymentDataSummary
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeViewState
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.BookingStepIndicatorSection
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.PricePerMonthInfo
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.SectionHeader
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.TopAppBarDivider
import fr.ixvator.libraries.compose.res.resources

/**
 * Entry point for the summary step. The caller's modifier goes on the scrolling column, and the
 * scroll state is remembered so the scroll position survives recomposition. Sections are stacked
 * in a fixed order with consent last, which is why UserConsent has to request scrolling to itself.
 */
@Composable
fun BookingStepSummaryScreen(
    viewState: StepThreeViewState,
    actionListener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopAppBarDivider()

        BookingStepIndicatorSection(
            viewState.stepIndicator,
            modifier = Modifier.fillMaxSize(),
        )

        GeneralSummary(
            viewState,
        )

        CommercialUsersNotice(
            viewState,
        )

        // Only this section receives the listener, because it is the only one that reports user
        // input.
        UserConsent(viewState, actionListener)
    }
}

/**
 * Shows a section heading, then the package-and-volume title, then the bordered recap box.
 */
@Composable
fun GeneralSummary(
    state: StepThreeViewState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(title = state.sectionHeaderTitle)

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(state.packageAndVolumeTitle),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight
            )
            VerticalSpacer(16.dp)
            // The border is passed in as the box's modifier, so GeneralSummaryBox draws no border
            // of its own and stays reusable without one.
            GeneralSummaryBox(
                state,
                modifier = Modifier.border(
                    1.dp,
                    SparkTheme.colors.main,
                    shape = SparkTheme.shapes.extraSmall
                ),
            )
        }
    }
}

/**
 * Stacks the price information and three titled data blocks. Each title is a string resource id
 * taken from the state and resolved here. The first title gets 16 dp of top padding to set it
 * apart from the price block; the later titles get 8 dp.
 */
@Composable
fun GeneralSummaryBox(
    state: StepThreeViewState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PricePerMonthInfo(
                productVolumesAndPrices = state.productTypes,
                packageCancellationHint = state.packageCancellationHint,
                modifier = Modifier.fillMaxSize()
            )
            Text(
                stringResource(state.companyDataTitle),
                color = SparkTheme.colors.surfaceInverse,
                style = SparkTheme.typography.body2.highlight,
                modifier = Modifier.padding(top = 16.dp)
            )
            CompanyDataSummaryView(state.companyDataSummary)

            Text(
                stringResource(state.contactPersonDataTitle),
                color = SparkTheme.colors.surfaceInverse,
                style = SparkTheme.typography.body2.highlight,
                modifier = Modifier.padding(top = 8.dp)
            )
            ContactPersonDataSummaryView(state.contactPersonDataSummary)
            Text(
                stringResource(state.paymentDataTitle),
                color = SparkTheme.colors.surfaceInverse,
                style = SparkTheme.typography.body2.highlight,
                modifier = Modifier.padding(top = 8.dp)
            )
            PaymentDataSummaryView(state.paymentDataSummary)
        }

    }
}

/**
 * Prints the four address lines in a fixed order, one text each. Empty values are still passed
 * through rather than skipped, so the block always has four lines.
 */
@Composable
fun CompanyDataSummaryView(
    summary: CompanyDataSummary,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SummaryFieldText(summary.name)
        SummaryFieldText(summary.street)
        SummaryFieldText(summary.zipAndCity)
        SummaryFieldText(summary.country)
    }
}

@Composable
fun ContactPersonDataSummaryView(
    summary: ContactPersonDataSummary,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The salutation is turned into text through the resources helper. A null result becomes
        // an empty string, so the salutation line keeps its place.
        SummaryFieldText(summary.salutation.toString(resources()) ?: "")
        SummaryFieldText(summary.name)
        // Inserts the phone number into a localised pattern with String.format, which uses the
        // default locale. For example, a pattern like "Tel: %s" with phone "0123" gives "Tel:
        // 0123".
        val phoneNumberHint = String.format(
            stringResource(R.string.subscription_booking_finish_summary_phone_number_hint),
            summary.phone
        )
        SummaryFieldText(phoneNumberHint)
        SummaryFieldText(summary.email)
    }
}

@Composable
fun PaymentDataSummaryView(
    summary: PaymentDataSummary,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The payment type is an optional string resource id. When it is null an empty line is
        // shown, whereas a null account owner or IBAN below drops that whole row.
        SummaryFieldText(summary.type?.let { stringResource(it) } ?: "")
        summary.accountOwner?.let {
            SummaryFieldRow(
                title = summary.accountOwnerTitle,
                value = it,
                modifier = Modifier.fillMaxWidth()
            )
        }
        summary.iban?.let {
            SummaryFieldRow(
                title = summary.ibanTitle,
                value = it,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Shows two hint texts from the state under a section header, kept 16 dp apart by spacedBy. The
 * second text uses the highlight style.
 */
@Composable
fun CommercialUsersNotice(
    state: StepThreeViewState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SectionHeader(title = state.commercialUserHintTitle)

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(state.commercialUserHintDescription),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
            Text(
                stringResource(state.commercialUserAdditionalHintDescription),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight
            )
        }

    }

}

/**
 * Consent checkbox bound to the nullable isUserConsentGiven. Null and false both render unchecked,
 * but only false paints the label in the error colour, so an untouched box is not flagged until
 * the value is explicitly set to false.
 */
@Composable
fun UserConsent(
    state: StepThreeViewState,
    listener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {

    // Gets the requester from bringIntoViewLaunchedEffect, keyed on the current viewRequesterKey.
    // Below, it is handed to applyIf with the condition that the key equals IsConsentGiven.
    val viewRequester = bringIntoViewLaunchedEffect(state.viewRequesterKey)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SectionHeader(title = state.userConsentTitle)

        Column(
            modifier = Modifier
                .padding(16.dp)
                .applyIf(state.viewRequesterKey == ViewRequesterKey.IsConsentGiven) {
                    bringIntoViewRequester(viewRequester)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A click sends the inverse of the current value: null or false sends true, and true
            // sends false. The checkbox holds no state of its own; it shows whatever the listener
            // writes back into the view state on the next recomposition.
            CheckboxLabelled(
                modifier = Modifier.applyIf(state.viewRequesterKey == ViewRequesterKey.IsConsentGiven) {
                    bringIntoViewRequester(viewRequester)
                },
                checked = ToggleableState(state.isUserConsentGiven == true),
                onClick = {
                    listener.onUserConsentToggled(state.isUserConsentGiven != true)
                },
                label = {
                    Text(
                        stringResource(state.userConsentDescription),
                        color = if (state.isUserConsentGiven == false)
                            SparkTheme.colors.error
                        else
                            SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.body2
                    )
                }
            )
        }

    }

}

/**
 * Shared text for summary values and row titles, in body2 with surfaceInverse. Every line of the
 * recap goes through here, so changing the style changes all of them together.
 */
@Composable
fun SummaryFieldText(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        title,
        modifier = modifier,
        minLines = 1,
        style = SparkTheme.typography.body2,
        color = SparkTheme.colors.surfaceInverse
    )
}

/**
 * Label and value on one row. The title wraps to its own width, and the value takes the remaining
 * width through weight(1f) and is pushed to the end edge. A long value such as an IBAN therefore
 * wraps within its share and stays right-aligned beside the title.
 */
@Composable
fun SummaryFieldRow(
    @StringRes title: Int,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SummaryFieldText(
            stringResource(id = title),
            modifier = Modifier.wrapContentWidth()
        )
        SummaryFieldText(
            title = value,
            modifier = Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.End)
        )
    }
}
