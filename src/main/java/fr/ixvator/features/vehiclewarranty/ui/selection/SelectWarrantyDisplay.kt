/*
 * Builds a warranty-selection screen in Jetpack Compose. A scaffold holds a title bar, a step bar
 * and a confirm button, and wraps a scrolling column that shows the selection content and then an
 * FAQ section. All data comes from one WarrantyState passed down unchanged, and every user action
 * goes out through callback lambdas, so the screen keeps no state of its own beyond its scroll
 * position. The isReservationEnabled flag switches the confirm label, the info text and the
 * benefit lists. The warrantyType picks the document resources sent back when a link is tapped.
 */
package fr.ixvator.features.vehiclewarranty.ui.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ideaOutline
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.vehiclewarranty.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoice
import fr.ixvator.libraries.vehicledesign.provider.WarrantyBenefitResourceProvider
import fr.ixvator.libraries.vehicledesign.provider.WarrantyDocumentsUrlResourceProvider
import fr.ixvator.libraries.vehicledesign.ui.cgu.VehicleCguLinks
import fr.ixvator.libraries.vehicledesign.ui.cgu.VehicleCollapsibleCgu
import fr.ixvator.libraries.vehicledesign.ui.faq.TextBlock
import fr.ixvator.libraries.vehicledesign.ui.faq.VehicleCollapsibleFaq
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleHorizontalDivider
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.stepbar.VehicleStepBar
import fr.ixvator.libraries.vehicledesign.ui.summary.VehicleAdSummaryHeaderView
import fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible.VehiclePackBenefitsList
import fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible.VehiclePackRadioButton
import fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible.VehiclePackSelectableCollapsibleCard

import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless entry point: the caller owns warrantyState and must update it in response to the
 * callbacks, otherwise taps change nothing on screen.
 */
@Composable
fun SelectWarrantyDisplay(
    warrantyState: WarrantyState,
    onWarrantySelected: (WarrantyChoice) -> Unit,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    onConditionsLinkClick: (Int) -> Unit,
    onPreContractualLinkClick: (Int) -> Unit,
    onInsuranceLinkClick: (Int) -> Unit,
    onWarrantyFaqClick: () -> Unit,
    onPaymentFaqClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so that the column keeps its offset when warrantyState changes and the screen
    // recomposes; a plain ScrollState would jump back to the top on every recomposition.
    val scrollState = rememberScrollState()

    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            Column {
                // The top bar slot stacks the app bar and the step bar in a Column, so both stay
                // pinned above the scrolling body.
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.p2p_vehicle_select_warranty_title)
                        )
                    },
                    navigationIcon = {
                        UpNavigationIcon(onClick = onCloseClick)
                    }
                )
                // The step count comes from an integer resource in the shared design module rather
                // than a literal, so the buyer flow's progress values can be changed in one place.
                VehicleStepBar(
                    stepMax = integerResource(
                        id = fr.ixvator.libraries.vehicledesign.R.integer.p2p_vehicle_step_bar_buyer_select_warranty_progress
                    )
                )
            }
        },
        bottomBar = {
            VehicleScaffoldButtons(
                {
                    // Only the label depends on isReservationEnabled: true shows the payment
                    // wording and false shows the warranty-my-vehicle wording. onConfirmClick is
                    // passed through unchanged in both cases, so the caller decides what
                    // confirming means.
                    ButtonFilled(
                        onClick = onConfirmClick,
                        text = if (warrantyState.isReservationEnabled) {
                            stringResource(id = R.string.p2p_vehicle_select_warranty_action_payment)
                        } else {
                            stringResource(id = R.string.p2p_vehicle_select_warranty_action_warranty_my_vehicle)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        intent = ButtonIntent.Main
                    )
                },
                null
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(
                    horizontal = 0.dp,
                    vertical = Layout.gutter
                )
                .verticalScroll(state = scrollState)
                .bodyWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(
                space = SpaceSize.xlarge,
                alignment = Alignment.Top
            )
        ) {
            // Only the content gets the horizontal body margin; FaqSection, the next child, has
            // none, so its rows and divider span the full bodyWidth column.
            SelectWarrantyContent(
                state = warrantyState,
                onWarrantySelected = onWarrantySelected,
                onConditionsLinkClick = onConditionsLinkClick,
                onPreContractualLinkClick = onPreContractualLinkClick,
                onInsuranceLinkClick = onInsuranceLinkClick,
                modifier = Modifier.padding(horizontal = Layout.bodyMargin)
            )
            // Placed after the content inside the same scroll column, so the FAQ is reached by
            // scrolling rather than being pinned.
            FaqSection(
                onWarrantyFaqClick = onWarrantyFaqClick,
                onPaymentFaqClick = onPaymentFaqClick
            )
        }
    }
}

/**
 * Stacks the screen's sections with xlarge spacing; the order of the children is the reading
 * order, from the ad summary down to the collapsible conditions.
 */
@Composable
internal fun SelectWarrantyContent(
    state: WarrantyState,
    onWarrantySelected: (WarrantyChoice) -> Unit,
    onConditionsLinkClick: (Int) -> Unit,
    onPreContractualLinkClick: (Int) -> Unit,
    onInsuranceLinkClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(
            space = SpaceSize.xlarge,
            alignment = Alignment.Top
        )
    ) {
        // Summarises the vehicle ad being bought, taken from state.vehicleAdInfo as is.
        VehicleAdSummaryHeaderView(adInfo = state.vehicleAdInfo)
        VehicleHorizontalDivider()
        // The nested Column keeps the choice title and the partner line together with a large
        // spacer instead of the outer xlarge gap.
        Column {
            Text(
                text = stringResource(R.string.p2p_vehicle_select_warranty_choice_title),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(space = SpaceSize.large)
            WarrantyPartnerInfo()
        }
        // Receives the whole state because the cards need the choices, the current selection, the
        // warranty type and the error flag.
        SelectWarrantyRadioGroup(
            state = state,
            onWarrantySelected = onWarrantySelected
        )
        // Sits directly under the cards so the document links follow the choices they apply to.
        GeneralConditionsLinks(
            state = state,
            onConditionsLinkClick = onConditionsLinkClick,
            onPreContractualLinkClick = onPreContractualLinkClick,
            onInsuranceLinkClick = onInsuranceLinkClick
        )
        // The description follows the same flag as the confirm label, so the reservation variant
        // of the text pairs with the payment button.
        VehicleInfoLayout(
            icon = SparkIcons.ideaOutline,
            tint = VehicleInfoTint.Neutral,
            title = stringResource(R.string.p2p_vehicle_select_warranty_good_to_know_title),
            description = stringResource(
                id = if (state.isReservationEnabled) {
                    R.string.p2p_vehicle_select_warranty_good_to_know_reservation_text
                } else {
                    R.string.p2p_vehicle_select_warranty_good_to_know_text
                }
            )
        )
        VehicleHorizontalDivider()
        // Shows the partner line a second time, here just above the collapsible conditions.
        GeneralConditionsDetails()
    }
}

/**
 * Shows a dimmed caption beside a logo whose height equals SpaceSize.xlarge; contentDescription is
 * null, so accessibility services skip the image and read only the caption.
 */
@Composable
private fun WarrantyPartnerInfo() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.p2p_vehicle_select_warranty_sponsoring_title),
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onBackground.dim1
        )
        Illustration(
            resId = fr.ixvator.libraries.vehicledesign.R.drawable.logo_sponso_bnp_paribas_cardif,
            contentDescription = null,
            modifier = Modifier.height(SpaceSize.xlarge)
        )
    }
}

/**
 * Draws one selectable collapsible card per warranty choice and reports taps without changing the
 * selection itself.
 */
@Composable
private fun SelectWarrantyRadioGroup(
    state: WarrantyState,
    onWarrantySelected: (WarrantyChoice) -> Unit,
) {
    // The list order is the display order: three, six and twelve months, then the no-warranty
    // option last.
    val choices = listOf(
        state.warrantyChoices.threeMonthsChoice,
        state.warrantyChoices.sixMonthsChoice,
        state.warrantyChoices.twelveMonthsChoice,
        state.warrantyChoices.noWarrantyChoice,
    )
    // Both benefit lists are built once per composition and shared by all four cards;
    // isWarrantyEnabled is passed as true in both calls.
    val warrantyBenefits = WarrantyBenefitResourceProvider
        .getWarrantyBenefitList(
            isReservationEnabled = state.isReservationEnabled,
            isWarrantyEnabled = true,
            warrantyTypeApi = state.warrantyType,
        )
    val noWarrantyBenefits = WarrantyBenefitResourceProvider
        .getNoWarrantyBenefitList(
            isReservationEnabled = state.isReservationEnabled,
            isWarrantyEnabled = true,
        )

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.xlarge)
    ) {
        // A card is selected when state.selectedChoice equals its option. If selectedChoice
        // matches none of the four, no card shows as selected; if two choices were equal, both
        // would.
        choices.forEach { option ->
            val selected = state.selectedChoice == option

            // The card passes a Boolean into each content lambda: the radio shows it as selected
            // and the benefits list as isExpanded. hasError is the same flag for every card, so an
            // error highlights all four together.
            VehiclePackSelectableCollapsibleCard(
                titleContent = {
                    VehiclePackRadioButton(
                        selected = it,
                        recommended = option.isRecommended,
                        durationInMonth = option.durationInMonths,
                        priceInCent = option.priceWithFees
                    )
                },
                benefitsContent = {
                    // A choice without warranty to select lists the no-warranty benefits
                    VehiclePackBenefitsList(
                        isExpanded = it,
                        benefitsList = if (option.warrantyToSelect == null) {
                            noWarrantyBenefits
                        } else {
                            warrantyBenefits
                        }
                    )
                },
                onTileClick = {
                    onWarrantySelected(option)
                },
                selected = selected,
                selectedWithAnimation = true,
                hasError = state.selectPackError
            )
        }
    }
}

/**
 * Puts the partner line above the collapsible general terms with medium spacing.
 */
@Composable
private fun GeneralConditionsDetails() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.medium)
    ) {
        WarrantyPartnerInfo()
        VehicleCollapsibleCgu(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Shows a highlighted title above the legal links. Each link reports an Int resolved from
 * warrantyType, so the caller receives a resource id rather than opening anything here.
 */
@Composable
private fun GeneralConditionsLinks(
    state: WarrantyState,
    onConditionsLinkClick: (Int) -> Unit,
    onPreContractualLinkClick: (Int) -> Unit,
    onInsuranceLinkClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.medium)
    ) {
        Text(
            text = stringResource(R.string.p2p_vehicle_select_warranty_conditions_title),
            style = SparkTheme.typography.body2.highlight
        )
        // The ids are looked up inside each click lambda, so a warrantyType change picked up by
        // recomposition is used by the next tap.
        VehicleCguLinks(
            state.fees,
            false,
            false,
            onTermsClicked = {
                onConditionsLinkClick(
                    WarrantyDocumentsUrlResourceProvider
                        .getLegalsUrl(state.warrantyType)
                )
            },
            onInsuranceClicked = {
                onInsuranceLinkClick(
                    WarrantyDocumentsUrlResourceProvider
                        .getInsuranceInformationUrl(state.warrantyType)
                )
            },
            onPreContractualClicked = {
                onPreContractualLinkClick(
                    WarrantyDocumentsUrlResourceProvider
                        .getPreContractualInformationUrl(state.warrantyType)
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Builds two collapsible FAQ entries, each with a single text block, and reports only when an
 * entry opens.
 */
@Composable
private fun FaqSection(
    onWarrantyFaqClick: () -> Unit,
    onPaymentFaqClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // onExpandedChanged fires on both opening and closing; the guard reports openings only, so
        // every reopen calls onWarrantyFaqClick again and closing reports nothing.
        VehicleCollapsibleFaq(
            title = stringResource(R.string.p2p_vehicle_select_warranty_faq_warranty_subject),
            question = listOf(
                TextBlock(stringResource(R.string.p2p_vehicle_select_warranty_faq_warranty_text))
            ).toImmutableList(),
            onExpandedChanged = { isExpanded ->
                if (isExpanded) onWarrantyFaqClick()
            }
        )
        // The divider sits only between the two entries, not after the last one.
        VehicleHorizontalDivider()
        // Uses the same open-only reporting as the first entry, but sends it through
        // onPaymentFaqClick.
        VehicleCollapsibleFaq(
            title = stringResource(R.string.p2p_vehicle_select_warranty_faq_repares_subject),
            question = listOf(
                TextBlock(stringResource(R.string.p2p_vehicle_select_warranty_faq_repares_text))
            ).toImmutableList(),
            onExpandedChanged = { isExpanded ->
                if (isExpanded) onPaymentFaqClick()
            }
        )
    }
}
