/*
 * Renders the two result screens for a property estimation. The first pairs the estimate with a
 * list of real-estate pros, a contact form, a request button and legal terms. The second shows
 * only the estimate and, when present, a property specs card. Both read a LegacyGarnoTecViewModel
 * result state and pass every user action back through callbacks, keeping no state of their own
 * besides scroll position. In both, the price block is drawn only when the estimation state is
 * Available.
 */
package fr.ixvator.features.garnotec.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.presentation.LegacyGarnoTecViewModel
import fr.ixvator.features.garnotec.ui.views.legalterms.LegalTermsView
import fr.ixvator.features.garnotec.ui.views.priceestimation.PriceEstimationComposeView
import fr.ixvator.features.garnotec.ui.views.propertyspecs.PropertySpecsCardView
import fr.ixvator.features.garnotec.ui.views.proselection.RealEstateProsSelectionView
import fr.ixvator.features.garnotec.ui.views.usercontactdetails.CollapsibleUserContactDetailsView

/**
 * Stacks, top to bottom: a tinted header with the title and price, the pros list, contact details,
 * the request button, legal terms and a back button. Each callback is forwarded unchanged to the
 * view or button that fires it.
 */
@Composable
fun GarnoTecResultWithProsView(
    state: LegacyGarnoTecViewModel.ResultUiState.EstimationWithPros,
    onProSelectionClick: (Int) -> Unit,
    onUserFieldChanged: (LegacyGarnoTecViewModel.UserInfoField, String) -> Unit,
    onLegalTermsClick: () -> Unit,
    onRequestProEstimationClick: () -> Unit,
    onCloseEstimationResult: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberScrollState keeps the scroll offset across recompositions, but the offset resets if
    // this view leaves the composition.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Column(
            modifier = Modifier
                .background(SparkTheme.colors.backgroundVariant)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.garnotec_results_title),
                style = SparkTheme.typography.headline1,
            )

            VerticalSpacer(24.dp)

            // Copying the property into a local val lets the is check smart-cast it, so the
            // Available instance can be passed straight to PriceEstimationComposeView.
            val priceEstimationState = state.priceEstimationState
            if (priceEstimationState is LegacyGarnoTecViewModel.PriceEstimationState.Available) {
                PriceEstimationComposeView(
                    uiModel = priceEstimationState
                )
            }
        }

        VerticalSpacer(24.dp)

        // Pros selection
        RealEstateProsSelectionView(
            onProSelectionClick = onProSelectionClick,
            state = state.prosState
        )

        // The request button below is enabled only when requestButtonEnabled equals true, so any
        // other value leaves it disabled.
        VerticalSpacer(24.dp)

        // User contact details
        CollapsibleUserContactDetailsView(
            state = state.userContactState,
            onUserFieldChanged = onUserFieldChanged,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        // Request pro estimation button
        ButtonFilled(
            onClick = onRequestProEstimationClick,
            text = stringResource(id = R.string.garnotec_request_estimation),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            enabled = state.requestButtonEnabled == true
        )

        // This smaller gap keeps the legal terms visually attached to the request button above
        // them.
        VerticalSpacer(8.dp)

        // Legal terms
        LegalTermsView(
            onLegalTermsClick = onLegalTermsClick,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        VerticalSpacer(16.dp)

        // Back to search button
        ButtonOutlined(
            onClick = onCloseEstimationResult,
            text = stringResource(id = R.string.garnotec_back_to_search),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            intent = ButtonIntent.Support
        )

    }
}

/**
 * Fallback screen with no pros or contact form, offering only a way back to the search.
 */
@Composable
fun GarnoTecResultWithoutProsView(
    state: LegacyGarnoTecViewModel.ResultUiState.EstimationWithoutPros,
    onCloseEstimationResult: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before verticalScroll, so the scrolling area sits inside a fixed 16dp
    // inset rather than scrolling the padding with the content.
    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.garnotec_results_title),
            style = SparkTheme.typography.headline1,
        )

        val priceEstimationState = state.priceEstimationState
        if (priceEstimationState is LegacyGarnoTecViewModel.PriceEstimationState.Available) {
            // The spacer sits inside the branch, so when no price is available the title is not
            // followed by an empty 16dp gap.
            VerticalSpacer(16.dp)
            PriceEstimationComposeView(
                uiModel = priceEstimationState
            )
        }

        VerticalSpacer(24.dp)

        // When propertySpecsUiModel is null, both the card and its trailing spacer are skipped,
        // and the back button follows the 24dp gap directly.
        state.propertySpecsUiModel?.let {
            PropertySpecsCardView(
                uiModel = it
            )

            VerticalSpacer(16.dp)
        }

        // Back to search button
        ButtonFilled(
            onClick = onCloseEstimationResult,
            text = stringResource(id = R.string.garnotec_back_to_search),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
