package app.actions7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.warranty.WarrantyBenefit
import cards.AvailabilityCardHeader
import cards.HighlightedCard
import cards.InfoCard
import cards.WarrantyCardHeader
import cards.WarrantyDetailList
import components.CloseTopBar
import components.ConfirmButton
import components.InfoLabel
import components.PaddedColumn
import details.WarrantyDetail
import app.carousel.Dimens
import features.BuyerPriceUpdateFlag
import features.FeatureFlags
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState
import icons.AppIcons
import kotlinx.collections.immutable.toImmutableList
import price.PriceSummary
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import theme.LocalColors
import theme.LocalTypography
import theme.highlighted
import theme.rememberContentColor
import tone.Tone
import widgets.LinkText
import widgets.WarrantyChoices
import app.ui.compose15.WarrantyUtils
import widgets.annotatedStringResource

/**
 * Buyer part of the Vehicle Availability screen.
 * Shows the price summary when a warranty is available, the info label and the CGU link.
 * @param state The current [VehicleAvailabilityState] containing all UI state.
 * @param onUrlLinkClick Callback invoked when a URL link is clicked.
 * @param onInfoClick Callback invoked when the info label is clicked.
 * @param onCguClick Callback invoked when the CGU link is clicked.
 */
@Composable
private fun BuyerSection(
    state: VehicleAvailabilityState,
    onUrlLinkClick: (String) -> Unit,
    onInfoClick: () -> Unit,
    onCguClick: () -> Unit,
) {
    // The flag is read once, when this composable enters the composition. A later flag change has
    // no effect until it re-enters.
    val isBuyerPriceUpdateEnabled = remember { FeatureFlags.isEnabled(BuyerPriceUpdateFlag) }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The price summary needs both an available vehicle and a warranty type, the same
        // condition SellerContent uses for its warranty card.
        if (state.isVehicleAvailable && state.warrantyType != null) {
            Text(
                stringResource(2132088908),
                style = LocalTypography.current.subhead.highlighted(),
            )
            VerticalSpacer(Dimens.spacingS)
            PriceSummary(
                state.priceDetails.price,
                false,
                false,
                { onUrlLinkClick(state.priceDetails.priceInfoUrl) },
                { onUrlLinkClick(state.priceDetails.warrantyInfoUrl) },
                { onUrlLinkClick(state.priceDetails.feesInfoUrl) },
                Modifier.fillMaxWidth(),
            )
        }

        VerticalSpacer(Dimens.spacingL)
        InfoLabel(
            AppIcons.info,
            annotatedStringResource(if (isBuyerPriceUpdateEnabled && state.isPriceUpdated) 2132088905 else 2132088904),
            Tone.Neutral,
            Modifier.clickable(
                onClickLabel = stringResource(2132088903),
                role = Role.Button,
                onClick = onInfoClick,
            ),
            stringResource(2132088906),
        )

        VerticalSpacer(Dimens.spacingL)
        LinkText(
            annotatedStringResource(2132088899),
            stringResource(2132088900),
            Modifier.clickable(
                onClickLabel = stringResource(2132088900),
                role = Role.Button,
                onClick = onCguClick,
            ),
            rememberContentColor(LocalColors.current.accent),
            style = LocalTypography.current.small,
            onClick = onCguClick,
        )
    }
}

/**
 * List of warranty benefits. The conditional items are only shown when [isVehiclePriceUpdateAgreed] is true.
 * @param isVehiclePriceUpdateAgreed Flag enabling the additional benefit items.
 * @param isCguChecked Flag selecting the description of the price item, together with the price update feature.
 */
@Composable
private fun LegalCheckboxes(
    isVehiclePriceUpdateAgreed: Boolean,
    isCguChecked: Boolean,
) {
    // The flag is read once per entry into the composition, the same as in BuyerSection.
    val isBuyerPriceUpdateEnabled = remember { FeatureFlags.isEnabled(BuyerPriceUpdateFlag) }

    val advantageAgreement = WarrantyBenefit(
        stringResource(2132088891),
        stringResource(2132088890),
        false
    )

    // This item and the one at conditionsAgreement are built only when the flag is true. Otherwise
    // they are null and get dropped from the list.
    val additionalAdvantage1 = if (isVehiclePriceUpdateAgreed) {
        WarrantyBenefit(
            stringResource(2132088893),
            stringResource(2132088892),
            false
        )
    } else {
        null
    }

    val priceAgreement = WarrantyBenefit(
        stringResource(2132088889),
        stringResource(if (isBuyerPriceUpdateEnabled && isCguChecked) 2132088888 else 2132088898),
        false
    )

    val additionalAdvantage2 = WarrantyBenefit(
        stringResource(2132088897),
        stringResource(2132088896),
        false
    )

    val conditionsAgreement = if (isVehiclePriceUpdateAgreed) {
        WarrantyBenefit(
            stringResource(2132088895),
            stringResource(2132088894),
            true
        )
    } else {
        null
    }

    // List order is display order. With the flag false, only three items remain:
    // advantageAgreement, priceAgreement and additionalAdvantage2.
    WarrantyChoices(
        warrantyChoices = listOfNotNull(
            advantageAgreement,
            additionalAdvantage1,
            priceAgreement,
            additionalAdvantage2,
            conditionsAgreement
        ).toImmutableList()
    )
}

/**
 * Warranty part of the Vehicle Availability screen.
 * Shows the warranty details card when the vehicle is available with a warranty, then the availability card.
 * @param state The current [VehicleAvailabilityState] containing all UI state.
 */
@Composable
private fun SellerContent(
    state: VehicleAvailabilityState
) {
    val isVehicleAvailable = state.isVehicleAvailable
    val isCguChecked = state.isCguChecked
    val warrantyType = state.warrantyType

    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingM)) {
        Text(
            stringResource(2132088909),
            style = LocalTypography.current.headline,
        )

        // The warranty card is shown only when the vehicle is available and a warranty type is
        // set. Its details depend on whether the CGU are checked.
        if (isVehicleAvailable && warrantyType != null) {
            val selectedAdvantages = WarrantyUtils.buildWarrantyDetails(
                isWarrantyEnabled = isCguChecked,
                isWarrantyTypeV2 = false,
                warrantyType = warrantyType
            )
            HighlightedCard(
                header = { WarrantyCardHeader(state) },
                content = { WarrantyDetailList(selectedAdvantages) },
            )
        }

        // Only the label of the first availability item depends on the CGU state.
        val labelTextRes =
            if (isCguChecked) 2132089080
            else 2132089079

        // The availability card is always shown, whether or not a warranty card appears above it.
        val warranty = listOf(
            WarrantyDetail(
                true,
                2132089083,
                labelTextRes
            ),
            WarrantyDetail(
                true,
                2132089085,
                2132089084
            )
        ).toImmutableList()
        InfoCard(
            header = { AvailabilityCardHeader(state) },
            content = { WarrantyDetailList(warranty) },
        )
    }
}

/**
 * Scaffold of the Vehicle Availability screen, with a top bar to cancel and a bottom bar to confirm.
 * @param isValid Flag enabling the confirm action.
 * @param availabilityState The current availability state.
 * @param onConfirmClick Callback invoked when the confirm button is clicked.
 * @param onCancelClick Callback invoked when the cancel action is clicked.
 * @param onUrlLinkClick Callback invoked when a URL link is clicked.
 * @param onInfoClick Callback invoked when the info label is clicked.
 * @param onCguClick Callback invoked when the CGU link is clicked.
 * @param modifier Modifier to be applied to the scaffold.
 */
@Composable
fun ActionButtons(
    isValid: Boolean,
    availabilityState: VehicleAvailabilityState,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onUrlLinkClick: (String) -> Unit,
    onInfoClick: () -> Unit,
    onCguClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = { CloseTopBar(onCloseClick = onCancelClick) },
        bottomBar = { ConfirmButton(enabled = isValid, onClick = onConfirmClick) },
    ) { innerPadding ->
        ScreenContent(
            availabilityState = availabilityState,
            innerPadding = innerPadding,
            onUrlLinkClick = onUrlLinkClick,
            onInfoClick = onInfoClick,
            onCguClick = onCguClick,
        )
    }
}

/**
 * Content of the Vehicle Availability screen.
 * @param availabilityState The current [VehicleAvailabilityState] containing all UI state.
 * @param innerPadding [PaddingValues] to be applied to the screen content.
 * @param onUrlLinkClick Callback invoked when a URL link is clicked.
 * @param onInfoClick Callback invoked when the info label is clicked.
 * @param onCguClick Callback invoked when the CGU link is clicked.
 */
@Composable
internal fun ScreenContent(
    availabilityState: VehicleAvailabilityState,
    innerPadding: PaddingValues,
    onUrlLinkClick: (String) -> Unit,
    onInfoClick: () -> Unit,
    onCguClick: () -> Unit,
) {
    // Sections are stacked in this order: seller content, warranty benefits, then the buyer
    // section.
    PaddedColumn(contentPadding = innerPadding) {
        SellerContent(state = availabilityState)
        LegalCheckboxes(
            isVehiclePriceUpdateAgreed = availabilityState.isVehicleAvailable,
            isCguChecked = availabilityState.isCguChecked,
        )
        BuyerSection(
            state = availabilityState,
            onUrlLinkClick = onUrlLinkClick,
            onInfoClick = onInfoClick,
            onCguClick = onCguClick
        )
    }
}
