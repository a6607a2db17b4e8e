/*
 * Draws one of several unrelated Compose UI fragments from a single function object whose branch
 * is fixed when it is built. The constructor stores an integer selector and a payload; each call
 * to invoke picks the branch for that selector, casts the payload to the type that branch expects
 * and emits its composables. The call argument is ignored by most branches, but some read it as
 * PaddingValues, a FlowRowScope or a nullable RealEstateProgramState, so a caller must pass the
 * type that matches the selector. A payload or argument of the wrong type makes the unchecked cast
 * throw ClassCastException during composition, and any selector outside 0 to 15 falls through to
 * the notice branch.
 */
package app.accounttype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.AdViewRealEstateProfitabilityCriteriaFragment
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.usecases.quadera.models.CandidateFormData
import app.avatar.Avatar
import app.qualerex.AdOptionsAwareness
import app.qualerex.EditSummaryHeaderState
import app.qualerex.EditSummaryScreenState
import app.ad.eligibility.AdOptionsDetails
import app.adcard2.LayoutItem
import app.adoptions.model.HighlightItemType
import app.adoptions.ui2.ActionSection
import app.adoptions.ui2.BumpDescription
import app.adoptions.ui2.ItemDetails
import app.adoptions.ui2.PriceDetails
import app.adoptions.ui2.TopAdSection
import app.adoptions.ui2.UrgentDescription
import app.adoptions.ui3.showBottomSheet
import ad.options.state.BumpDescriptionUi
import ad.options.state.HighlightDescriptionUi
import ad.options.state.KnowMoreModalUi
import ad.options.state.TopAdDescriptionUi
import ad.options.state.UrgentDescriptionUi
import app.adview.realestate.ProfitabilityPlaceholder
import app.adview.realestate.ProgramStateContent
import app.carousel.Dimens
import app.dashboard.obrarex2.statusLabel
import app.designsystem.AvatarSize
import app.designsystem.RemoteImage
import app.layout.screenVerticalPadding
import app.state5.NoticeKind
import app.text.toAnnotatedString
import app.ui.info.renderRow
import app.ui.screens4.AdOptionsAwarenessContent
import app.ui.screens4.ShippingContent
import app.ui.screens4.ShippingOptionsDivider
import app.ui.theme.LocalThemeColors
import app.ui.theme.LocalTypography
import app.ui.theme.emphasized
import app.ui.theme.resolveColor
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
/**
 * Composable content shared by several screens; [kind] selects which content is drawn for [data].
 */
class MeltaRexContent(
    val kind: Int,
    val data: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Because the branch depends only on kind, one instance always renders the same branch; p1 is
     * what the caller passes at composition time, whereas data is fixed at construction.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // getTitleId is expected to return a string resource id, which stringResource
                // resolves for the current locale.
                val b = data as AccountMode
                Text(text = stringResource(b.getTitleId()))
            }
            1 -> {
                val b = data as EditSummaryScreenState
                ShippingContent(b.summaryHeader)
            }
            2 -> {
                val b = data as EditSummaryHeaderState
                // The image has a fixed 110 dp square and ContentScale.Fit, so it is letterboxed
                // rather than cropped; the text column beside it is padded by 8 dp and its four
                // lines are spaced 4 dp apart, centred vertically as a group.
                Row {
                    RemoteImage(b.image, null, Modifier.size(110.dp), contentScale = ContentScale.Fit)
                    Column(
                        modifier = Modifier.padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                    ) {
                        Text(text = b.title, style = emphasized(LocalTypography.current.body))
                        Text(
                            text = b.subtitle,
                            color = LocalThemeColors.current.onSurfaceVariant,
                            style = LocalTypography.current.bodySmall,
                        )
                        Text(text = b.firstDetail)
                        Text(text = b.secondDetail)
                    }
                }
            }
            3 -> {
                val b = data as AdOptionsAwareness
                AdOptionsAwarenessContent(b)
            }
            4 -> {
                val b = data as RennoLinViewModel.RennoLinState
                // remember keeps one instance across recompositions, so the semantics block handed
                // to the column is not rebuilt on every redraw.
                val onSemantics = remember { AccessToken(6) }
                // The first semantics argument is mergeDescendants, so accessibility services read
                // the title and the explanatory text as one node.
                Column(modifier = Modifier.semantics(true, onSemantics)) {
                    Text(text = stringResource(2132086286), style = LocalTypography.current.title)
                    VerticalSpacer(16.dp)
                    Text(
                        text = stringResource(2132086281),
                        color = resolveColor(LocalThemeColors.current.supportText),
                        style = LocalTypography.current.bodySmall,
                    )
                    VerticalSpacer(24.dp)
                    // firstOrNull stops at the first MondialRelay carrier; with an empty list or
                    // no such carrier it returns null and no divider is drawn.
                    val mondialRelay = b.carriers.firstOrNull { it is DeliveryOptionUi.Carrier.MondialRelay }
                    if (mondialRelay != null) {
                        ShippingOptionsDivider(Modifier.fillMaxWidth())
                    }
                }
            }
            5 -> {
                val b = data as CandidateFormData
                Text(text = b.label, modifier = Modifier.fillMaxWidth())
            }
            6 -> {
                val b = data as BumpDescriptionUi
                BumpDescription(b.text)
            }
            7 -> {
                val b = data as HighlightDescriptionUi
                // The when covers all three HighlightItemType values; LIST shows item details,
                // MOSAIC shows price details and JOB shows an action section that takes no text.
                when (b.highlightItemType) {
                    HighlightItemType.LIST -> ItemDetails(b.text)
                    HighlightItemType.MOSAIC -> PriceDetails(b.text)
                    HighlightItemType.JOB -> ActionSection()
                }
            }
            8 -> {
                val b = data as TopAdDescriptionUi
                TopAdSection(b.text)
            }
            9 -> {
                val b = data as UrgentDescriptionUi
                UrgentDescription(b.text)
            }
            10 -> {
                val b = data as AdOptionsDetails
                // The navigation bar inset keeps the sheet content above the system navigation
                // bar.
                showBottomSheet(b, Modifier.navigationBarsPadding())
            }
            11 -> {
                val b = data as KnowMoreModalUi
                // This branch needs the call argument to be PaddingValues, typically the inner
                // padding a scaffold supplies to its content.
                val paddingValues = p1 as PaddingValues
                // Padding is applied before verticalScroll, so the insets stay fixed and only the
                // content inside them scrolls.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    VerticalSpacer(Dimens.spacingMedium)
                    val text = b.text
                    // The card id picks the illustration above the description; every branch
                    // except Highlight receives the same text.
                    when (b.cardId) {
                        AdOptionsCardId.Bump -> BumpDescription(text)
                        AdOptionsCardId.TopAd -> TopAdSection(text)
                        AdOptionsCardId.Urgent -> UrgentDescription(text)
                        AdOptionsCardId.Highlight -> {
                            when (b.highlightItemType) {
                                // A null highlight type is shown the same way as LIST, so modals
                                // built without a type still get item details.
                                null, HighlightItemType.LIST -> ItemDetails(text, Modifier.fillMaxWidth())
                                HighlightItemType.MOSAIC -> PriceDetails(text, Modifier.fillMaxWidth())
                                HighlightItemType.JOB -> ActionSection(Modifier.fillMaxWidth())
                            }
                        }
                        // Vacation draws no illustration, but the spacer and the description below
                        // are still shown.
                        AdOptionsCardId.Vacation -> {}
                    }
                    VerticalSpacer(Dimens.spacingLarge)
                    Text(
                        text = toAnnotatedString(b.description),
                        color = LocalThemeColors.current.bodyText,
                        style = LocalTypography.current.body,
                    )
                }
            }
            12 -> {
                val b = data as FollowedSellerUiModel
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 22.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The name gets a single line with an ellipsis, so long seller names cannot
                    // push the row taller than its 22 dp vertical padding allows.
                    Avatar(size = AvatarSize.SMALL, imageUrl = b.avatarUrl, isPro = b.isPro)
                    HorizontalSpacer(16.dp)
                    Text(
                        text = b.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = emphasized(LocalTypography.current.body),
                    )
                }
            }
            13 -> {
                val b = data as BeldeVikAdsStatusType
                // statusLabel maps the status value to the text shown; this branch adds no styling
                // of its own.
                Text(text = statusLabel(b))
            }
            14 -> {
                val b = data as LayoutItem
                // The weight and align modifiers below exist only inside FlowRowScope, so the
                // caller must pass the flow row's scope as the argument.
                val scope = p1 as FlowRowScope
                with(scope) {
                    b.items.forEachIndexed { index, item ->
                        val size = b.items.size
                        var itemModifier: Modifier = Modifier
                        // With spaced-between items, the first one takes the free space without being stretched
                        if (size > 1 && index == 0 && b.horizontalArrangement == Arrangement.SpaceBetween) {
                            // With fill set to false the item may take the row's leftover width
                            // but keeps its own width if that is smaller. With three items and
                            // SpaceBetween, only index 0 gets this weight; with one item, or any
                            // other arrangement, no item is weighted.
                            itemModifier = itemModifier.weight(1f, fill = false)
                        }
                        // Every item, weighted or not, is centred vertically within its flow row
                        // line.
                        renderRow(scope, item, itemModifier.align(Alignment.CenterVertically))
                    }
                }
            }
            15 -> {
                val b = data as AdViewRealEstateProfitabilityCriteriaFragment
                // The cast allows null, which shows the placeholder until the program state is
                // available.
                val state = p1 as RealEstateProgramState?
                if (state == null) {
                    ProfitabilityPlaceholder()
                } else {
                    ProgramStateContent(
                        state,
                        b::showProfitabilityLegalsDialog,
                        Modifier.fillMaxWidth(),
                    )
                }
            }
            else -> {
                val b = data as NoticeKind
                // As in the know-more branch, the argument must be the PaddingValues supplied by
                // the surrounding scaffold.
                val innerPadding = p1 as PaddingValues
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .padding(vertical = screenVerticalPadding())
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Only NoticeKind.LEGAL selects the first set of strings; every other kind
                    // shares the second set, and the same test is repeated for each of the four
                    // texts below.
                    val title = if (b == NoticeKind.LEGAL) stringResource(2132090944) else stringResource(2132090942)
                    Text(text = title, style = LocalTypography.current.title)
                    VerticalSpacer(16.dp)
                    Text(
                        text = if (b == NoticeKind.LEGAL) stringResource(2132090943) else stringResource(2132090941),
                        style = LocalTypography.current.bodySmall,
                    )
                    VerticalSpacer(32.dp)
                    Text(
                        text = if (b == NoticeKind.LEGAL) stringResource(2132090946) else stringResource(2132090949),
                        style = LocalTypography.current.title,
                    )
                    VerticalSpacer(16.dp)
                    Text(
                        text = if (b == NoticeKind.LEGAL) stringResource(2132090945) else stringResource(2132090948),
                        style = LocalTypography.current.bodySmall,
                    )
                }
            }
        }
    }
}
