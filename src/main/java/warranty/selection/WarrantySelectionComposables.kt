/*
 * Builds the Compose screen where a user picks a warranty choice for a vehicle ad.
 * warrantyScaffold wraps a top bar, a confirm bottom bar and a snackbar host around a column
 * holding warrantyContent and then faqSection. warrantyContent reads one WarrantyState and renders
 * the ad header, a heading block, the selectable choices, the price breakdown and a button whose
 * label depends on isFullWarranty. Data flows only downward from WarrantyState, and user actions
 * flow back up through callback parameters, which several sections call with the current state. No
 * state is kept here, so each recomposition redraws from whatever WarrantyState the caller passes
 * in.
 */
package warranty.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.warranty.WarrantyBenefit
import blocks.InfoBlock
import blocks.TintedButtonWithLabel
import app.ui.compose13.WarningLevel
import cards.showSelectableSurface
import choices.WarrantyChoiceDescription
import choices.WarrantyChoiceTitle
import app.ui.support.ContactActions
import app.ui.support.PriceBreakdownUi
import components.WarrantyFooter
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.features.vehiclewarranty.R
import fr.ixvator.features.vehiclewarranty.ui.selection.WarrantyState
import app.fenlelio.IconProvider
import images.DrawableIcon
import kotlinx.collections.immutable.toImmutableList
import links.LinkText
import scaffold.AdOptionsScaffold
import snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import spacers.VerticalSpacer
import app.carousel.Dimens
import app.ui.compose15.VehicleAdHeader
import app.ui.compose15.WarrantyUtils
import app.notificationpreferences.ui.TextComponent
import theme.LocalColors
import theme.LocalTypography
import theme.dim
import theme.highlight
import topbar.WarrantyTopBar

/**
 * Stacks two InfoBlocks around the contact actions, payment FAQ first and warranty FAQ last. Each
 * block wraps a single LinkText built from a string resource, and a tap on a block runs its
 * matching callback.
 */
@Composable
private fun faqSection(
    onPaymentFaqClick: () -> Unit,
    onWarrantyFaqClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        InfoBlock(
            stringResource(R.string.warranty_payment_faq_block_label),
            listOf(LinkText(stringResource(R.string.warranty_payment_faq_block_content), null, null)).toImmutableList(),
            { onPaymentFaqClick() },
            null
        )
        
        ContactActions()
        
        InfoBlock(
            stringResource(R.string.warranty_faq_block_label),
            listOf(LinkText(stringResource(R.string.warranty_faq_block_content), null, null)).toImmutableList(),
            { onWarrantyFaqClick() },
            null
        )
    }
}

/**
 * Renders one selectable surface for each non-null slot of choicesDisplay, in the order first,
 * second, third, last. For example, if secondChoice and thirdChoice are null, only two surfaces
 * appear. A surface is highlighted when its choice equals state.selectedChoice, and choicesEnabled
 * enables or disables all surfaces together.
 */
@Composable
private fun choiceList(
    state: WarrantyState,
    onSelect: (WarrantyChoice) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.large)
    ) {
        val display = state.choicesDisplay
        // Two fixed benefit rows for choices that carry no warrantyToSelect: the benefit derived
        // from isFullWarranty, then a summary info entry.
        val infoBlock = listOf(WarrantyUtils.benefit(state.isFullWarranty, true),
            WarrantyBenefit(true, R.string.vehicle_warranty_summary_info_title,

            R.string.vehicle_warranty_summary_info_content)
        )
        val simpleChoices = listOfNotNull(display.firstChoice, display.secondChoice, display.thirdChoice,display.lastChoice)
        // Descriptions for choices that do carry a warrantyToSelect, built from isFullWarranty and
        // the state's warrantyDetails.
        val warrantySelectedDescription =WarrantyUtils.descriptions(state.isFullWarranty, fromSummary= true, state.warrantyDetails)
        val infoBlockComposableLambdas = infoBlock.toImmutableList()
        // A choice whose warrantyToSelect is null gets the fixed benefit list, and any other
        // choice gets the warranty-details descriptions. Both lists are computed once, before the
        // loop, and shared by all surfaces.
        simpleChoices.forEach { choice ->
            val description = if (choice.warrantyToSelect == null) {
                infoBlockComposableLambdas
            } else {
                warrantySelectedDescription
            }

            showSelectableSurface(
                content = { WarrantyChoiceTitle(choice) },
                description = { WarrantyChoiceDescription(description) },
                onSelected = { onSelect(choice) },
                isSelected = state.selectedChoice == choice,
                isEnabled = state.choicesEnabled
            )
        }
    }
}

/**
 * Places the summary header text, in a dimmed onSurface colour, next to an icon sized
 * Dimens.large. The two are spaced Dimens.small apart and centred vertically, and the caller's
 * modifier applies to the whole row.
 */
@Composable
private fun titleHeader(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComponent(
            text = stringResource(R.string.warranty_summary_header_title),
            style = LocalTypography.current.body2,
            color = LocalColors.current.onSurface.dim
        )

        DrawableIcon(
            2131231578,
            stringResource(R.string.vehicle_warranty_third_party_title),
            Modifier.size(Dimens.large)
        )
    }
}

@Composable
private fun contentPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.small)
    ) {
        // Merging descendants turns the header text and the icon description into one
        // accessibility node, so a screen reader reads them together.
        titleHeader(modifier = Modifier.semantics(mergeDescendants = true) {})
        WarrantyFooter(Modifier.fillMaxWidth())
    }
}

/**
 * Shows a highlighted title above PriceBreakdownUi for state.price. Each info callback is wrapped
 * so that it receives the same state this section was composed with.
 */
@Composable
private fun priceSection(
    state: WarrantyState,
    onBaseInfoClick: (WarrantyState) -> Unit,
    onOptionsInfoClick: (WarrantyState) -> Unit,
    onFeesInfoClick: (WarrantyState) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.small)
    ) {
        TextComponent(
            stringResource(R.string.financial_pure_summary_title),
            style = LocalTypography.current.body1.highlight
        )
        
        PriceBreakdownUi(
            state.price,
            false,
            false,
            { onBaseInfoClick(state) },
            { onFeesInfoClick(state) },
            { onOptionsInfoClick(state) },
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * The caller owns both the SnackbarHostState and the WarrantyState. The top bar gets the close
 * action, and the bottom bar gets the state and the confirm action. The content receives
 * safeDrawing insets through innerPadding, which keeps it clear of the system bars and the
 * scaffold's own bars.
 */
@Composable
fun warrantyScaffold(
    snackBarHostState: SnackbarHostState,
    state: WarrantyState,
    onWarrantySelected: (WarrantyChoice) -> Unit,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    onConditionsLinkClick: (WarrantyState) -> Unit,
    onPreContractualLinkClick: (WarrantyState) -> Unit,
    onInsuranceLinkClick: (WarrantyState) -> Unit,
    onWarrantyFaqClick: () -> Unit,
    onPaymentFaqClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AdOptionsScaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = { WarrantyTopBar(onCloseClick) },
        bottomBar = { WarrantyConfirmBar(state, onConfirmClick) },
        snackbarHost = { SnackbarHost(snackBarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // The three link callbacks fill warrantyContent's base, options and fees info
                // slots, in that positional order.
                warrantyContent(
                    state,
                    onWarrantySelected,
                    onConditionsLinkClick,
                    onPreContractualLinkClick,
                    onInsuranceLinkClick,
                    Modifier.fillMaxWidth()
                )
                faqSection(onPaymentFaqClick, onWarrantyFaqClick)
            }
        }
    )
}

@Composable
internal fun warrantyContent(
    state: WarrantyState,
    onWarrantySelected: (WarrantyChoice) -> Unit,
    onBaseInfoClick: (WarrantyState) -> Unit,
    onOptionsInfoClick: (WarrantyState) -> Unit,
    onFeesInfoClick: (WarrantyState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Items are spaced Dimens.large apart and packed to the top, so any spare height stays below
    // the last item.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.large, Alignment.Top)
    ) {
        VehicleAdHeader(state.ad, null)
        ContactActions()
        // Merging makes the headline and the title header one accessibility node. The headline's
        // heading semantics still lets screen readers jump to it as a heading.
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            TextComponent(
                text = stringResource(R.string.vehicle_ad_warranty_ad_list_advice_cta),
                modifier = Modifier.semantics { heading() },
                style = LocalTypography.current.headline2)
            VerticalSpacer(Dimens.medium)
            titleHeader()
        }
        choiceList(state, onWarrantySelected)
        priceSection(state, onBaseInfoClick, onOptionsInfoClick, onFeesInfoClick)
        // The label switches between two string resources on isFullWarranty. The icon and its
        // content description stay the same in both cases, and the button uses the neutral warning
        // level.
        TintedButtonWithLabel(
            imgVector = IconProvider.warrantyIcon(),
            imageContentDescription = stringResource(R.string.warranty_ad_list_button_change_warranty_label),
            text = if (state.isFullWarranty) {
                stringResource(R.string.warranty_ad_list_button_label)
            } else {
                stringResource(R.string.warranty_parts_warranty_ad_list_button_label)
            },
            intent = WarningLevel.Neutral
        )
        ContactActions()
        // Ends the content with the merged title header and the full-width footer.
        contentPlaceholder()
    }
}
