/*
 * Draws the warranty landing screen from a WarrantyChoicesState that LandingScreen collects from
 * the view model's SavedStateHandle under "saved_state:warranty_choices". While that entry is
 * null, a LoadingIndicator shows; once WarrantyChoicesLoader writes it, LandingContent wraps
 * WarrantyScreenContent in a DialogContainer and forwards the click callbacks. A local flag set by
 * the CGU click opens FeesInfoDialog over the content with the same document links.
 * LoadingPlaceholder, ErrorMessage and WarrantyChoicesList are separate building blocks for
 * placeholder text, a tap-to-retry error and a row of three prices.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.carousel.Dimens
import ui.theme.ThemeColorsLocal
import designsystem.RatingSummaryFromResources
import dialog.DialogContainer
import fees.FeesInfoDialog
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.features.vehiclewarranty.R
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel.WarrantyChoicesState
import loader.LoadingIndicator
import spacer.HorizontalSpacer
import typography.bodyTextStyle
import warranty.showWarrantyPrice

@Composable
fun LoadingPlaceholder() {
    // Merging descendants makes screen readers announce the three placeholder lines as one node.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        RatingSummaryFromResources(
            style = bodyTextStyle,
            textRes = R.string.warranty_landing_placeholder_first_line,
            textColor = ThemeColorsLocal.current.textPrimary,
        )
        RatingSummaryFromResources(
            style = bodyTextStyle,
            textRes = R.string.warranty_landing_placeholder_second_line,
            textColor = ThemeColorsLocal.current.textPrimary,
        )
        RatingSummaryFromResources(
            style = bodyTextStyle,
            textRes = R.string.warranty_landing_placeholder_third_line,
            textColor = ThemeColorsLocal.current.textPrimary,
        )
    }
}

@Composable
fun ErrorMessage(onRetry: () -> Unit) {
    val retryClickLabel = stringResource(R.string.warranty_landing_error_retry_click_label)
    // The whole column is one click target with a button role and a spoken retry label, so tapping
    // either error line calls onRetry.
    Column(
        modifier = Modifier.clickable(
            onClickLabel = retryClickLabel,
            role = Role.Button,
            onClick = onRetry,
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        RatingSummaryFromResources(
            style = bodyTextStyle,
            textRes = R.string.warranty_landing_error_message,
            textColor = ThemeColorsLocal.current.textPrimary,
        )
        RatingSummaryFromResources(
            style = bodyTextStyle,
            textRes = R.string.warranty_landing_error_message_second_part,
            textColor = ThemeColorsLocal.current.textPrimary,
        )
    }
}

@Composable
fun LandingContent(
    warrantyChoicesDisplay: WarrantyChoicesDisplay,
    onPiecesListClick: () -> Unit,
    onShowCguClick: () -> Unit,
    onCloseClick: () -> Unit,
    generalWarrantyConditionsLink: () -> Unit,
    insuranceProductsDocumentLink: () -> Unit,
    preContractualInformationLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Callbacks are passed on under new names: onShowCguClick becomes onCguClick and
    // onPiecesListClick becomes onViewListClick.
    DialogContainer(
        onCloseClick = onCloseClick,
        modifier = modifier,
        content = {
            WarrantyScreenContent(
                onCguClick = onShowCguClick,
                onViewListClick = onPiecesListClick,
                warrantyDisplay = warrantyChoicesDisplay,
                generalWarrantyConditionsLink = generalWarrantyConditionsLink,
                insuranceProductsDocumentLink = insuranceProductsDocumentLink,
                preContractualInformationLink = preContractualInformationLink,
            )
        },
    )
}

@Composable
fun LandingScreen(model: WarrantyLandingViewModel = hiltViewModel()) {
    // Shows a loader until the warranty choices are stored in the saved state.
    val warrantyChoicesState by model.savedStateHandle
        .getStateFlow<WarrantyChoicesState?>("saved_state:warranty_choices", null)
        .collectAsStateWithLifecycle()
    // The flag is held with remember, so it lives only as long as this composition and starts
    // closed.
    val displayFeesInfoModal = remember { mutableStateOf(false) }

    // The let block yields Unit whenever the state is present, so the elvis LoadingIndicator runs
    // only while the saved entry is still null.
    warrantyChoicesState?.let { warrantyChoicesState ->

        val generalWarrantyConditionsLink = {
            model.onGeneralWarrantyConditionsClick(warrantyChoicesState)
        }
        val insuranceProductsDocumentLink = {
            model.onInsuranceProductsDocumentClick(warrantyChoicesState)
        }
        val preContractualInformationLink = {
            model.onPreContractualInformationClick(warrantyChoicesState)
        }

        // The CGU click calls no view model method; it only sets the local flag that shows
        // FeesInfoDialog below.
        LandingContent(
            warrantyChoicesDisplay = warrantyChoicesState.display,
            onPiecesListClick = model::onWarrantyPiecesDetailsClick,
            onShowCguClick = { displayFeesInfoModal.value = true },
            onCloseClick = model::onCloseClick,
            generalWarrantyConditionsLink = generalWarrantyConditionsLink,
            insuranceProductsDocumentLink = insuranceProductsDocumentLink,
            preContractualInformationLink = preContractualInformationLink,
        )

        // Dismissing clears the flag, which removes the dialog on the next recomposition; its
        // price comes from the same display shown behind it.
        if (displayFeesInfoModal.value) {
            FeesInfoDialog(
                price = warrantyChoicesState.display.price,
                onDismiss = { displayFeesInfoModal.value = false },
                generalWarrantyConditionsLink = generalWarrantyConditionsLink,
                insuranceProductsDocumentLink = insuranceProductsDocumentLink,
                preContractualInformationLink = preContractualInformationLink,
            )
        }
    } ?: LoadingIndicator()
}

@Composable
fun WarrantyChoicesList(
    display: WarrantyChoicesDisplay,
) {
    // Each of the three prices has weight 1f, so they split the width left after the two spacers;
    // with a 360 dp row and 16 dp spacing, each gets (360 − 32) / 3 ≈ 109.3 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null amount is passed as 0, so a choice without a price still shows, with an amount of
        // 0.
        showWarrantyPrice(
            modifier = Modifier.weight(1f),
            label = display.firstChoice.label,
            amount = display.firstChoice.amount ?: 0,
        )
        HorizontalSpacer(Dimens.itemSpacing)
        showWarrantyPrice(
            modifier = Modifier.weight(1f),
            label = display.secondChoice.label,
            amount = display.secondChoice.amount ?: 0,
        )
        HorizontalSpacer(Dimens.itemSpacing)
        showWarrantyPrice(
            modifier = Modifier.weight(1f),
            label = display.thirdChoice.label,
            amount = display.thirdChoice.amount ?: 0,
        )
    }
}
