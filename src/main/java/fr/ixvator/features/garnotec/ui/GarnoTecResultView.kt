/*
 * Renders the estimation result screen by choosing one of two Compose layouts from the
 * ResultUiState it is given. State flows in as a parameter, and user actions flow out only through
 * the callbacks passed by the caller. The with-pros layout adds professional selection, contact
 * fields, a request button and legal terms. The without-pros layout adds an optional property
 * specs card. Both layouts draw the price block only when its state is Available.
 */
package fr.ixvator.features.garnotec.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.design.R as DesignR
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel.PriceEstimationState
import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel.ResultUiState
import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel.UserInfoField
import fr.ixvator.features.garnotec.ui.views.legalterms.LegalTermsView
import fr.ixvator.features.garnotec.ui.views.priceestimation.PriceEstimationComposeView
import fr.ixvator.features.garnotec.ui.views.propertyspecs.PropertySpecsCardView
import fr.ixvator.features.garnotec.ui.views.proselection.RealEstateProsSelectionView
import fr.ixvator.features.garnotec.ui.views.usercontactdetails.CollapsibleUserContactDetailsView

/**
 * Renders the result UI depending on the current state.
 */
@Composable
fun GarnoTecResultView(
    state: ResultUiState,
    onCloseEstimationResult: () -> Unit,
    modifier: Modifier = Modifier,
    onProSelectionClick: (Int) -> Unit = {},
    onUserFieldChanged: (UserInfoField, String) -> Unit = { _, _ -> },
    onLegalTermsClick: () -> Unit = {},
    onRequestProEstimationClick: () -> Unit = {}
) {
    // Any other ResultUiState draws nothing, so none of the callbacks can fire. The pro-related
    // callbacks default to no-ops, so a caller that never shows the with-pros state can omit them.
    when (state) {
        // Result UI State for estimation with professionals ui
        is ResultUiState.EstimationWithPros -> {
            // Every callback and the caller's modifier are forwarded unchanged to the with-pros
            // layout.
            GarnoTecResultWithProsView(
                state = state,
                onCloseEstimationResult = onCloseEstimationResult,
                onProSelectionClick = onProSelectionClick,
                onUserFieldChanged = onUserFieldChanged,
                onLegalTermsClick = onLegalTermsClick,
                onRequestProEstimationClick = onRequestProEstimationClick,
                modifier = modifier
            )
        }
        // Result UI State for estimation without professionals ui
        is ResultUiState.EstimationWithoutPros -> {
            // Only the close callback is passed on here, because this layout has no pros, contact
            // or legal-terms sections that could use the others.
            GarnoTecResultWithoutProsView(
                onCloseEstimationResult = onCloseEstimationResult,
                state = state,
                modifier = modifier
            )
        }
        else -> Unit
    }
}

@Composable
fun GarnoTecResultWithProsView(
    state: ResultUiState.EstimationWithPros,
    onProSelectionClick: (Int) -> Unit,
    onUserFieldChanged: (UserInfoField, String) -> Unit,
    onLegalTermsClick: () -> Unit,
    onRequestProEstimationClick: () -> Unit,
    onCloseEstimationResult: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered across recompositions, so the scroll position survives state
    // updates. Scrolling sits on the outer column, so the grey header scrolls away with the rest.
    // In the header, clip comes before background so the grey is cut to the rounded bottom
    // corners. Padding comes after it, so the inset stays inside the grey area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Grey background
        Column(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                .background(color = colorResource(id = DesignR.color.design_background_grey_extra_light))
                .padding(all = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.garnotec_results_title),
                style = SparkTheme.typography.headline1
            )
            VerticalSpacer(24.dp)
            // Price Estimation Section
            val priceEstimationState = state.priceEstimationState
            // Copying the state into a local val gives a stable value that can be smart-cast to
            // Available. For any other price state the header shows only the title and spacer.
            if (priceEstimationState is PriceEstimationState.Available) {
                PriceEstimationComposeView(
                    uiState = priceEstimationState
                )
            }
        }
        VerticalSpacer(24.dp)
        // Professionals Selection Section
        RealEstateProsSelectionView(
            onProSelectionClick = onProSelectionClick,
            prosState = state.prosState
        )
        // The request button further down is enabled only when requestButtonEnabled equals true.
        // If that value were null, the == true comparison would keep the button disabled rather
        // than fail.
        VerticalSpacer(24.dp)
        // Edits to contact fields are reported as a field and its new text through
        // onUserFieldChanged. This function keeps no copy of those values itself.
        CollapsibleUserContactDetailsView(
            userContactState = state.userContactState,
            onUserFieldChanged = onUserFieldChanged,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        // Request Estimation Button
        ButtonFilled(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                ),
            onClick = onRequestProEstimationClick,
            enabled = state.requestButtonEnabled == true,
            text = stringResource(R.string.garnotec_request_estimation)
        )
        VerticalSpacer(8.dp)
        // Legal Terms Section
        LegalTermsView(
            onTermsClick = onLegalTermsClick,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The back button's zero top padding relies on this spacer for the gap above it. Its 16dp
        // bottom padding keeps the last item off the bottom edge.
        VerticalSpacer(16.dp)
        // Back to Search Button
        ButtonOutlined(
            onClick = onCloseEstimationResult,
            text = stringResource(R.string.garnotec_back_to_search),
            intent = ButtonIntent.Support,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
        )
    }
}

@Composable
fun GarnoTecResultWithoutProsView(
    state: ResultUiState.EstimationWithoutPros,
    onCloseEstimationResult: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied before verticalScroll, so the 24dp and 16dp insets stay fixed around the
    // scrolling content. spacedBy(24.dp) puts the gaps between children, so a skipped price block
    // or specs card leaves no empty gap.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            )
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text(
            text = stringResource(R.string.garnotec_results_no_pros_title),
            style = SparkTheme.typography.display3
        )
        val priceEstimationState = state.priceEstimationState
        if (priceEstimationState is PriceEstimationState.Available) {
            PriceEstimationComposeView(
                uiState = priceEstimationState
            )
        }
        // The specs card is drawn only when propertySpecsUiModel is not null. A null value removes
        // the card and its spacing entirely.
        state.propertySpecsUiModel
            ?.let {
                PropertySpecsCardView(
                    propertySpecsUiModel = state.propertySpecsUiModel
                )
            }
        // Here the filled button closes the result, whereas the with-pros layout uses its filled
        // button for the request and an outlined one for closing.
        ButtonFilled(
            onClick = onCloseEstimationResult,
            text = stringResource(R.string.garnotec_back_to_search),
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
