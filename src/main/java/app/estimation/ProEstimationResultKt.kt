/*
 * Lays out the two result screens as scrolling columns. ProEstimationContent shows the price range
 * on a background panel, then the pros list, the contact form, a send button, legal text and a
 * back button, passing every click to the caller's lambdas. EstimationRangeContent shows the price
 * range and a property summary with one back button. Both skip the price indicator when the range
 * is null.
 */
package app.estimation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.realestateprocontact.usercontactform.model.UserInfoField
import app.ui.compose15.ContactFormSection
import app.ui.compose15.ProEstimationLegalMentions
import app.ui.compose15.ProsSelectionList
import app.ui.disclaimer.FeedbackCallback
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.StyledTextButton
import app.ui.support.PriceEstimationIndicator
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui4.PropertySpecsSummary
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

@Composable
fun ProEstimationContent(
    state: EstimationWithPros,
    onProSelectionClick: (Int) -> Unit,
    onUserFieldChanged: (UserInfoField, String) -> Unit,
    feedbackCallback: FeedbackCallback,
    onRequestProEstimationClick: () -> Unit,
    onCloseEstimationResult: () -> Unit,
    modifier: Modifier,
) {
    // The outer column scrolls, so the panel, the list and the form all scroll together, while the
    // caller's modifier carries the Scaffold padding.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        // Only the title and price area get the background colour and the 16dp inset, and the
        // sections below set their own horizontal padding.
        Column(
            modifier = Modifier
                .background(ThemeColorsLocal.current.background)
                .padding(16.dp),
        ) {
            Text(
                text = stringResource(id = R.string.estimation_result_title),
                style = AppTypography.current.heading,
            )
            VerticalSpacer(24.dp)
            // The indicator is left out when no range is present, but the 24dp spacer above it
            // still renders.
            if (state.priceEstimationRange != null) {
                PriceEstimationIndicator(state.priceEstimationRange)
            }
        }
        VerticalSpacer(24.dp)

        ProsSelectionList(state.prosState, onProSelectionClick)
        VerticalSpacer(24.dp)

        ContactFormSection(
            state.userContactState,
            onUserFieldChanged,
            Modifier.padding(horizontal = 16.dp),
        )
        VerticalSpacer(24.dp)

        // The send button is enabled only when requestButtonEnabled is exactly true, so a null
        // value also disables it.
        ColoredTextButton(
            onClick = onRequestProEstimationClick,
            text = stringResource(id = R.string.send_button_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            enabled = state.requestButtonEnabled == true,
        )
        VerticalSpacer(8.dp)

        ProEstimationLegalMentions(
            feedbackCallback = feedbackCallback,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        VerticalSpacer(16.dp)

        // navigationBarsPadding keeps this last button above the system navigation bar, with 16dp
        // more below it.
        StyledTextButton(
            onClick = onCloseEstimationResult,
            text = stringResource(id = state.backButtonResId),
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            style = ButtonIntent.Support,
        )
    }
}

@Composable
fun EstimationRangeContent(
    state: EstimationWithoutPros,
    onCloseEstimationResult: () -> Unit,
    modifier: Modifier,
) {
    // Padding is applied before verticalScroll, so the 16dp inset stays outside the scrolling area
    // and the content scrolls inside it.
    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(id = R.string.estimation_result_title),
            style = AppTypography.current.heading,
        )
        // Unlike the pros layout, the 16dp spacer sits inside the check here, so a null range
        // leaves no gap under the title.
        if (state.priceEstimationRange != null) {
            VerticalSpacer(16.dp)

            PriceEstimationIndicator(state.priceEstimationRange)
        }
        VerticalSpacer(24.dp)

        PropertySpecsSummary(state.propertySpecs)
        VerticalSpacer(16.dp)

        // The back button is this screen's only action and has no horizontal padding of its own,
        // because the column already applies 16dp.
        ColoredTextButton(
            onClick = onCloseEstimationResult,
            text = stringResource(id = state.backButtonResId),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
