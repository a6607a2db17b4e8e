/*
 * Compose pieces for a screen that lists calls about one ad: a top bar with the ad header and an
 * optional sort field, call rows with details and an info button, an empty state, and a sort
 * bottom sheet. They keep no data of their own beyond remembered flags, interaction sources and
 * sheet state. They render what the caller passes and report taps through callbacks. The sort and
 * call-grouping feature flags are read once and remembered while the composable stays in
 * composition. TopBar embeds WellaDorHeader, ItemRow embeds ItemDetails and Divider, and the sort
 * field and SortBottomSheet are linked only through the caller's callbacks.
 */
package app.torvinor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.AdSummary
import app.torvinor.model.AdSummaryUI
import app.calls.history.WellaDorAdCallUI
import app.common.ui.currentResources
import app.common.ui.toLabel
import app.design.components.AppCard
import app.design.components.AppIcon
import app.design.components.AppModalBottomSheet
import app.design.components.AppSurface
import app.design.components.AppText
import app.design.components.AppTextField
import app.design.components.AppTopBar
import app.design.components.BackButton
import app.design.components.CloseButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.design.components.ImagePlaceholder
import app.design.components.RemoteImage
import app.design.components.appCardColors
import app.design.components.toShape
import app.design.icons.DrawableIcon
import com.fenlelia.spark.components.icons.IconSize
import app.design.icons.arrowDownIcon
import app.design.icons.emptyStateIcon
import app.design.icons.infoIcon
import app.design.theme.AppTheme
import app.design.theme.Spacing
import app.design.theme.dimmed
import app.design.theme.faded
import app.design.theme.highlight
import app.featureflags.CallGroupingFlag
import app.featureflags.WellaDorSortFlag
import fr.ixvator.core.Price
import fr.ixvator.features.wellaDor.entities.WellaDorArg
import kotlinx.collections.immutable.ImmutableList

/**
 * Stacks the app bar and, when allowed, a tappable sort field that displays sortValue and calls
 * onSortButtonClicked.
 */
@Composable
fun TopBar(
    arg: WellaDorArg?,
    wellaDorAdsTitle: String,
    isSortVisible: Boolean,
    sortValue: String,
    onBackClicked: () -> Unit,
    onSortButtonClicked: () -> Unit
) {
    // Remembered so the overlay's click handling keeps one interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Column {
        // The header appears only once arg is non-null; until then the bar shows only the back
        // button.
        AppTopBar(
            title = { arg?.let { WellaDorHeader(wellaDorArg = it, adsTitle = wellaDorAdsTitle) } },
            modifier = Modifier.shadow(Spacing.small),
            navigationIcon = { BackButton(onClick = onBackClicked) },
        )
        // The sort field needs both the caller's permission and the feature flag.
        val isSortEnabled = if (isSortVisible) {
            // Remembered inside the branch, so the flag is read once while the field is allowed;
            // if isSortVisible turns false and then true again, the remembered value is dropped
            // and the flag is read anew.
            remember { WellaDorSortFlag.isEnabled() }
        } else {
            false
        }
        if (isSortEnabled) {
            // The Box stacks the overlay over the field; matchParentSize makes it cover the whole
            // field including its padding, and indication null means a tap draws no ripple.
            Box {
                // Read-only with an empty onValueChange: the field only displays the current sort
                // label and is never edited.
                AppTextField(
                    value = sortValue,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.large)
                        .padding(horizontal = Spacing.medium),
                    readOnly = true,
                    trailingIcon = { AppIcon(icon = arrowDownIcon(), contentDescription = null) },
                )
                // Overlay that takes the clicks on the read-only field.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onSortButtonClicked,
                        )
                )
            }
        }
    }
}

@Composable
fun CloseHeader(
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A card in the surface color that wraps only a close button; the caller's modifier gets extra
    // vertical padding.
    AppCard(
        modifier = modifier.padding(vertical = Spacing.small),
        shape = AppTheme.shapes.medium,
        colors = appCardColors(containerColor = AppTheme.colors.surface),
        content = { CloseButton(onClick = onCloseClicked) },
    )
}

@Composable
fun WellaDorHeader(
    wellaDorArg: WellaDorArg,
    adsTitle: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.large)
    ) {
        // 48dp thumbnail; a deleted ad gets the theme's disabled alpha and a placeholder flagged
        // as deleted, otherwise full opacity.
        RemoteImage(
            model = wellaDorArg.thumbnail,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(AppTheme.shapes.small.toShape()),
            placeholder = { ImagePlaceholder(isDeleted = wellaDorArg.isDeleted) },
            contentScale = ContentScale.Fit,
            alpha = if (wellaDorArg.isDeleted) AppTheme.colors.disabledAlpha else 1f,
        )
        HorizontalSpacer(Spacing.medium)
        // A missing price stays null; otherwise the value is converted to Long before being
        // wrapped in Price.
        val price = wellaDorArg.price?.let { Price(it.toLong()) }
        // The title comes from adsTitle rather than from wellaDorArg, and the fourth and last
        // fields are always null and 0.
        AdSummary(
            ad = AdSummaryUI(
                wellaDorArg.id,
                adsTitle,
                price,
                null,
                wellaDorArg.thumbnail,
                wellaDorArg.isDeleted,
                0,
            ),
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}

@Composable
fun ItemRow(
    item: WellaDorAdCallUI,
    onItemInfoClicked: (WellaDorAdCallUI) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once for the row's lifetime in composition; it drives both the grouped title in
    // ItemDetails and whether the info button appears.
    val isGroupingEnabled = remember { CallGroupingFlag.isEnabled() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.small)
    ) {
        // Icon and tint both follow isAnswered: primary color for answered calls, error color
        // otherwise.
        AppIcon(
            icon = if (item.isAnswered) DrawableIcon(2131232036) else DrawableIcon(2131232039),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = if (item.isAnswered) AppTheme.colors.primary else AppTheme.colors.error,
        )
        HorizontalSpacer(Spacing.medium)
        // weight(1f) gives the details all width left after the icon and spacer, pushing the info
        // button to the row's end.
        ItemDetails(
            item = item,
            isSelected = isGroupingEnabled,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
        )
        // Grouped entries get a button that opens the call details.
        if (isGroupingEnabled && item.callCount > 1) {
            // Each row remembers its own interaction source and shows a ripple on tap; a row whose
            // callCount is 1 or 0 gets no button even with grouping on.
            Divider(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { onItemInfoClicked(item) },
                    )
            )
        }
    }
}

@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.large)
    ) {
        // A square tile the same 48dp size as the header thumbnail, filled with a faded primary
        // tint behind the centred icon.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(AppTheme.shapes.small.toShape())
                .background(AppTheme.colors.primary.faded)
        ) {
            AppIcon(
                icon = emptyStateIcon(),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = AppTheme.colors.primary,
                size = IconSize.Medium,
            )
        }
        HorizontalSpacer(Spacing.medium)
        AppText(
            text = stringResource(2132084680),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.body1.highlight,
        )
    }
}

@Composable
fun ItemDetails(item: WellaDorAdCallUI, isSelected: Boolean, modifier: Modifier) {
    val resources = currentResources()
    val context = LocalContext.current
    // Recomputed only when item.tags changes: null tags give an empty string, tags whose toLabel
    // returns null are dropped and the rest are joined by spaces, so a labelled A and an
    // unlabelled B give "A".
    val tagsText = remember(item.tags) {
        item.tags?.mapNotNull { it.toLabel(resources) }?.joinToString(" ").orEmpty()
    }
    // Tapping the details calls openDialer with the context and item; the click is disabled for
    // private numbers and draws no indication.
    Column(
        modifier = modifier
            .padding(end = Spacing.medium)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !item.isPrivateNumber,
                onClick = { openDialer(context, item) },
            ),
        verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
    ) {
        // Private numbers always use a fixed string. With grouping on, any count other than 1 uses
        // the formatted string with title and count, so a count of 3 formats the title with 3, and
        // a count of 0 also takes this branch. Otherwise the plain title is shown.
        val title = when {
            item.isPrivateNumber -> stringResource(2132084690)
            isSelected && item.callCount != 1 -> stringResource(2132084696, item.title, item.callCount)
            else -> item.title
        }
        // Missed calls use the error color, matching the row icon.
        AppText(
            text = title,
            color = if (item.isAnswered) AppTheme.colors.onSurface else AppTheme.colors.error,
            style = AppTheme.typography.body1.highlight,
        )
        AppText(
            text = item.subtitle,
            color = AppTheme.colors.onSurface.dimmed,
            style = AppTheme.typography.caption,
        )
        // The tags line needs non-null tags on an answered call; an empty tag list still shows the
        // line, with an empty label text.
        if (item.tags != null && item.isAnswered) {
            AppText(
                text = stringResource(2132084688, tagsText),
                modifier = Modifier.padding(top = Spacing.extraSmall),
                color = AppTheme.colors.onSurface.dimmed,
                style = AppTheme.typography.caption,
            )
        }
    }
}

@Composable
fun Divider(modifier: Modifier) {
    // At least 32dp wide and exactly 32dp tall, so CircleShape gives a circle at the minimum width
    // and a pill if the content is wider.
    AppSurface(
        modifier = modifier
            .widthIn(min = 32.dp)
            .height(32.dp),
        shape = CircleShape,
        color = AppTheme.colors.surfaceVariant,
        content = { AppIcon(icon = infoIcon(), contentDescription = null) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(
    items: ImmutableList<String>,
    onDismissRequest: () -> Unit,
    onSortClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held in state but never reassigned here, so the sheet always allows the partially expanded
    // position.
    val skipPartiallyExpanded by remember { mutableStateOf(false) }
    // confirmValueChange returning true accepts every sheet state change, including hiding by
    // swipe.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = { true },
    )
    Box(modifier = modifier) {
        // The sheet is limited to half the available height and aligned to the bottom of the
        // caller's Box. Tapping an option only reports its string through onSortClick; closing the
        // sheet is left to the caller through onDismissRequest.
        AppModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            modifier = Modifier
                .fillMaxHeight(0.5f)
                .align(Alignment.BottomCenter),
            sheetState = sheetState,
            content = {
                items.forEach { sort ->
                    AppText(
                        text = sort,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSortClick(sort) },
                    )
                }
            },
        )
    }
}
