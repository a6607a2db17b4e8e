/*
 * Renders the dashboard's pager of host sections and the income-impact cards, plus two standalone
 * helpers. DashboardProrataSection shows content only when the organization carries an item pager
 * model. It passes that model to ListingDetailsSection, which builds an ordered list of sections
 * and a pager whose page index selects the entry in that list. The impact section lays out two KPI
 * cards side by side, each drawn by SurfaceContainer, and turns on that container's summary
 * wrapper when the model is inactive. findPolicyToggle picks one toggle out of a policy response
 * list, and visitScrollableNodes searches a semantics tree for vertically scrollable nodes to
 * report as scroll-capture candidates.
 */
package app.ui.compose15

import ad.dialogs.DashboardOnlineAdUi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.S_2
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import app.banner.types.DashboardOnlineAdHolidaysItemPagerUiModel
import app.banner.types.HostBannerType
import insurance.state.Holidays
import app.policies.Policy
import app.policies.model.PolicyToggle
import app.tags.IntentTone
import app.ui.listing.ListingDetailsContent
import app.ui.pager.LogMetricsIfNotLogged
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.tags.IntentTag
import app.ui.tags.bannerIcon
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import app.ui.theme.currentColors
import app.ui.theme.currentTypography
import app.ui3.ProgressStyle
import fr.ixvator.repositories.policies.entities.PolicyResponse

@Composable
fun DashboardProrataSection(
    dashboardOnlineAd: DashboardOnlineAdUi,
    organization: Holidays,
    onAction: (OnlineAdDashboardAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When itemPagerUiModel is null the column has no children, so the section adds no content
        // height.
        organization.itemPagerUiModel?.let {
            ListingDetailsSection(
                onlineAd = dashboardOnlineAd,
                salesOption = organization,
                pagerItem = it,
                onAction = onAction,
            )
        }
    }
}

@Composable
private fun ListingDetailsSection(
    onlineAd: DashboardOnlineAdUi,
    salesOption: Holidays,
    pagerItem: DashboardOnlineAdHolidaysItemPagerUiModel,
    onAction: (OnlineAdDashboardAction) -> Unit,
) {
    // Pages are ordered insurance banner, premium banner, Advices, then Kpis. Because remember has
    // no keys, the list is built only once while this composable stays in composition, so later
    // changes to hostBanners do not rebuild it.
    val sections = remember {
        buildList {
            if (pagerItem.hostBanners.contains(HostBannerType.HostInsuranceBanner)) {
                add(DashboardSectionComponent.HostInsurancePromotionBanner)
            }
            if (pagerItem.hostBanners.contains(HostBannerType.HostPremiumBanner)) {
                add(DashboardSectionComponent.HostPremiumPromotionBanner)
            }
            add(DashboardSectionComponent.Advices)
            add(DashboardSectionComponent.Kpis)
        }
    }
    // The page count is read through a lambda, so it follows sections.size. For example, both
    // banners give 4 pages and no banners give 2.
    val pagerState = rememberPagerState(pageCount = { sections.size })
    pagerState.LogMetricsIfNotLogged()
    // The page index is used directly as an index into sections, so the pager's page count and the
    // list must always have the same size.
    DashboardSectionPager(pagerState = pagerState) { page ->
        DashboardSectionContent(
            dashboardSection = sections[page],
            onAction = onAction,
            onlineAd = onlineAd,
            salesOption = salesOption,
            pagerItem = pagerItem,
        )
    }
}

@Composable
private fun SurfaceContainer(
    showImpactSummary: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(LocalThemeColors.current.surfaceColor)
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        // When false, the content sits directly on the rounded, padded surface. When true, it is
        // nested in ListingDetailsContent inside that same surface.
        if (!showImpactSummary) {
            content()
        } else {
            ListingDetailsContent {
                content()
            }
        }
    }
}

@Composable
fun IncomePotentialImpactProgressIndicator(
    model: DashboardOnlineAdHolidaysItemPagerUiModel,
    showIndicator: Boolean,
    modifier: Modifier = Modifier,
) {
    // The Box draws its children in order, so the column's text is drawn over the centered
    // indicator. The indicator appears only when showIndicator and model.isLoading are both true.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        if (showIndicator && model.isLoading) {
            IntentIconWithDefaults(
                modifier = Modifier.align(Alignment.Center),
                style = ProgressStyle.Main,
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The tag and its 8dp spacer are shown or hidden together.
            if (model.showHeader) {
                IntentTag(
                    text = stringResource(2132085121),
                    tone = IntentTone.Main,
                    icon = bannerIcon(),
                    color = LocalThemeColors.current.primaryColor,
                )
                VerticalSpacer(8.dp)
            }
            Text(
                text = stringResource(model.titleRes),
                color = currentColors().ink,
                style = currentTypography().headline2,
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(model.subtitleRes),
                modifier = Modifier.padding(start = 4.dp),
                color = currentColors().ink,
                style = currentTypography().headline0,
            )
            Text(
                text = stringResource(model.descriptionRes),
                modifier = Modifier.padding(start = 4.dp),
                color = currentColors().ink,
                style = currentTypography().headline0,
            )
            // The note is optional, and when noteRes is null its trailing 4dp spacer is skipped as
            // well.
            model.noteRes?.let { noteRes ->
                Text(
                    text = stringResource(noteRes),
                    modifier = Modifier.padding(start = 4.dp),
                    color = currentColors().ink,
                    style = currentTypography().headline0,
                )
                VerticalSpacer(4.dp)
            }
        }
    }
}

@Composable
fun IncomePotentialImpactSection(
    model: DashboardOnlineAdHolidaysItemPagerUiModel,
    modifier: Modifier = Modifier,
) {
    // isActive picks both the status text and the dot color: active uses positive, anything else
    // uses neutral.
    val statusText = stringResource(if (model.isActive) 2132085151 else 2132085150)
    val statusColor = if (model.isActive) {
        LocalThemeColors.current.positive
    } else {
        LocalThemeColors.current.neutral
    }
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        SectionHeader(title = statusText, color = statusColor)
        VerticalSpacer(16.dp)
        // Both cards share the height of the taller one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
            // When kpiCount is null, the value falls back to the placeholder string and the plural
            // quantity becomes 0, so the label takes its zero form. Inactive models show both
            // cards inside the summary wrapper.
            ipiKPISut(
                value = model.kpiCount?.toString() ?: stringResource(2132085152),
                label = pluralStringResource(2131951678, model.kpiCount ?: 0),
                showImpactSummary = !model.isActive,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
            )
            HorizontalSpacer(16.dp)
            // kpiAverage is already a string and is shown unchanged, with the same placeholder
            // used when it is null.
            ipiKPISut(
                value = model.kpiAverage ?: stringResource(2132085152),
                label = stringResource(2132085149),
                showImpactSummary = !model.isActive,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
            )
        }
    }
}

@Composable
private fun ipiKPISut(
    value: String,
    label: String,
    showImpactSummary: Boolean,
    modifier: Modifier = Modifier,
) {
    // The value and label are stacked in the container's column, with the value above the label.
    SurfaceContainer(
        showImpactSummary = showImpactSummary,
        modifier = modifier,
    ) {
        Text(text = value)
        Text(text = label)
    }
}

@Composable
private fun SectionHeader(
    title: String,
    color: Color,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 12dp circle filled with the status color serves as a dot in front of the title.
        Box(
            modifier = Modifier
                .size(12.dp)
                .clip(CircleShape)
                .background(color),
        )
        HorizontalSpacer(4.dp)
        Text(
            text = title,
            color = LocalThemeColors.current.ink,
            style = LocalAppTypography.current.strategySectionTitle,
        )
    }
}

// Returns the user's toggle for the given policy type.
fun findPolicyToggle(list: List<PolicyResponse>?, policy: Policy): PolicyToggle {
    // A null list and an empty list both throw the same NullPointerException that is thrown when
    // no matching entry exists.
    if (list.isNullOrEmpty()) {
        throw NullPointerException()
    }
    // The first response whose type equals policy.type is used, and any later entries of the same
    // type are ignored.
    val response = list.firstOrNull { it.type == policy.type }
    // A match that lacks userId or toggle also throws, so any returned PolicyToggle always has
    // both values.
    if (response == null || response.userId == null || response.toggle == null) {
        throw NullPointerException()
    }
    return PolicyToggle(response.userId!!, response.toggle!!)
}

// Depth-first walk of the semantics tree; vertically scrollable nodes are reported
// and their subtrees are searched one level deeper.
fun visitScrollableNodes(
    node: SemanticsNode,
    depth: Int = 0,
    onCandidate: (ScrollCaptureCandidate) -> Unit,
) {
    // pending works as a stack: children are appended in order and removed from the end, so the
    // last child is visited first.
    val pending = mutableVectorOf<SemanticsNode>()
    pending.addAll(pending.size, node.getChildren(includeReplacedSemantics = false, includeFakeNodes = false))
    while (pending.isNotEmpty()) {
        val child = pending.removeAt(pending.size - 1)
        val config = child.unmergedConfig
        // A skipped node drops its whole subtree, because its children are never pushed.
        if (S_2.v(child) || config.contains(SemanticsProperties.InvisibleToUser)) {
            continue
        }
        // Every node that gets past the filter must have a coordinator; a missing one throws
        // instead of being skipped.
        val coordinator = child.findCoordinatorToGetBounds()
            ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
        val bounds = coordinator.boundsInRoot().roundToIntRect()
        // Nodes with zero or negative width or height after rounding are skipped together with
        // their subtree. For example, a node with left 10 and right 10 is skipped.
        if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
            continue
        }
        val scrollBy = config.getOrNull(SemanticsActions.ScrollBy)
        val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        // A candidate needs both a ScrollBy action and a vertical range whose max is above 0. A
        // list whose content fits has a max of 0, so it is treated as a plain container and its
        // children are searched at the same depth.
        if (scrollBy != null && verticalRange != null && verticalRange.maxValue() > 0f) {
            // Depth counts only scrollable ancestors: the root call uses 0, an outer scroller is
            // reported at 1, and a scroller nested inside it at 2.
            val childDepth = depth + 1
            onCandidate(ScrollCaptureCandidate(child, childDepth, bounds, coordinator))
            // The recursive call handles the scrollable node's subtree, which is why its children
            // are not pushed onto pending.
            visitScrollableNodes(child, childDepth, onCandidate)
        } else {
            // Children of non-scrollable nodes join the same stack without raising the depth.
            pending.addAll(pending.size, child.getChildren(includeReplacedSemantics = false, includeFakeNodes = false))
        }
    }
}
