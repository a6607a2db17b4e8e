/*
 * Composable functions that render warranty offers: a compact summary with a starting price, a
 * detailed view with three duration and price columns, a benefit list that collapses, a price row
 * for selection, and bordered cards that can be selected or expanded. Cards go from one of three
 * wrappers (preview, default, selectable) through showSurface, which picks the border width and
 * colour, into showSelectableCard, which keeps the saved expanded state and decides whether the
 * content can collapse. Content lambdas receive a Boolean that tells them whether to render in
 * expanded form. Colours, shapes, typography and spacing come from composition locals and Dimens,
 * not from parameters.
 */
package ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.warranty.WarrantyBenefit
import controls.ScanScreen
import controls.TextLabel
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import header.WarrantyHeader
import app.fenlelio.IconProvider
import image.ResourceImage
import kotlinx.collections.immutable.ImmutableList
import app.carousel.Dimens
import app.savedsearch4.ButtonStyle
import app.ui4.RatingSummaryView
import surface.Surface
import app.tags.IntentTone
import text.Text
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.copyWithNormalWeight
import theme.themedColor
import widgets.HorizontalDivider
import widgets.VerticalDivider
import widgets.isAccessibilityEnabled

/**
 * Compact summary: the header in non-detailed mode above the price of startingChoice only.
 * mergeDescendants with an empty block makes accessibility services read the header and the price
 * as one node.
 */
@Composable
fun showWarrantyChoices(
    warrantyChoices: WarrantyChoicesDisplay,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {},
    verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalAppShapes.current.card,
        color = LocalAppColors.current.headerBackground,
    ) {
        WarrantyHeader(isDetailed = false)
    }
    Text(
        text = warrantyChoices.startingChoice.price.toString(),
        color = LocalAppColors.current.neutralText,
        style = LocalAppTypography.current.body.copyWithNormalWeight(),
    )
}

@Composable
fun showWarrantyChoice(choice: WarrantyChoice) {
    Column(
        verticalArrangement = Arrangement.Center,
    ) {
        // A null duration is shown as 0, which also selects the plural form for zero. The count is
        // passed both as the quantity and as the format argument.
        val durationInMonths = choice.durationInMonths ?: 0
        Text(
            text = pluralStringResource(2131951742, durationInMonths, durationInMonths),
            color = themedColor(LocalAppColors.current.labelText),
            style = LocalAppTypography.current.caption.copyWithNormalWeight(),
        )

        Text(
            text = choice.price.toString(),
            style = LocalAppTypography.current.body.copyWithNormalWeight(),
        )
    }
}

/**
 * Builds one spoken description for all benefits, including those hidden while collapsed, and
 * merges the column so screen readers announce that text instead of each row. When collapsed, only
 * benefits flagged visibleWhenCollapsed are shown, without details and with tighter spacing.
 */
@Composable
fun showBenefits(
    isExpanded: Boolean,
    benefitList: ImmutableList<WarrantyBenefit>,
    modifier: Modifier = Modifier,
) {
    val contentDescription = benefitList
        .map {
            // Each benefit adds its info text and its additional text, joined by ". ". With no
            // additional resource, orEmpty gives an empty second part. For example, benefit A with
            // details B followed by benefit C without details gives "A. B. C. ".
            listOf(
                stringResource(it.infoResId),
                it.additionalInfoResId?.let { resId ->
                    stringResource(resId)
                }.orEmpty(),
            ).joinToString(
                separator = ". ",
            )
        }
        .joinToString(separator = ". ")
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
            },
        verticalArrangement = Arrangement.spacedBy(
            space = if (isExpanded) Dimens.medium else Dimens.small,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // A benefit is shown when the list is expanded or when it is flagged visibleWhenCollapsed.
        // An empty list renders no rows but still sets an empty description.
        val filteredBenefits = benefitList.filter {
            it.visibleWhenCollapsed || isExpanded
        }
        // Every row uses the same icon. Details are passed only when expanded, so collapsed rows
        // show just the title.
        filteredBenefits.forEach { benefit ->
            RatingSummaryView.RatingSummaryFromResources(
                imageResId = IconProvider.benefitIcon(),
                title = benefit.infoResId,
                details = if (isExpanded) benefit.additionalInfoResId else null,
            )
        }
    }
}

/**
 * Detailed view: the header in detailed mode, then the three choices side by side, a divider, and
 * a footer with a caption and an image.
 */
@Composable
fun showWarrantyChoicesDetails(
    warrantyChoices: WarrantyChoicesDisplay,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = LocalAppShapes.current.card,
            color = LocalAppColors.current.headerBackground,
        ) {
            WarrantyHeader(isDetailed = true)
        }

        // IntrinsicSize.Max makes the row as tall as its tallest choice, so the vertical dividers
        // stretch to full height. SpaceBetween places the first and third choices at the padded
        // edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(horizontal = Dimens.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The three choices are always rendered in this fixed order, so the display object
            // must supply all three.
            showWarrantyChoice(warrantyChoices.firstChoice)
            VerticalDivider()
            showWarrantyChoice(warrantyChoices.secondChoice)
            VerticalDivider()
            showWarrantyChoice(warrantyChoices.thirdChoice)
        }

        HorizontalDivider()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        ) {
            Text(
                text = stringResource(2132088811),
                color = themedColor(LocalAppColors.current.neutralText),
                style = LocalAppTypography.current.caption,
            )
            ResourceImage(
                resId = 2131231578,
                contentDescription = stringResource(2132089086),
                modifier = Modifier.size(Dimens.large),
            )
        }
    }
}

/**
 * A price line: an optional recommended label, then the selection indicator, the duration text and
 * the price, followed by a divider. isSelected only sets the indicator's checked value. This
 * function attaches no click handling of its own.
 */
@Composable
fun showPriceRow(
    isSelected: Boolean,
    isRecommended: Boolean,
    durationInMonths: Int?,
    price: Price,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        if (isRecommended) {
            TextLabel(
                text = stringResource(2132089091),
                tone = IntentTone.Main,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ScanScreen(
                checked = isSelected,
                onCheckedChange = null,
                style = ButtonStyle.Basic,
            )
            // With a duration, a plural string formatted with that count is used. A null duration
            // falls back to a fixed string rather than showing zero, which differs from
            // showWarrantyChoice.
            val monthlyInfo = durationInMonths?.let {
                pluralStringResource(2131951744, it, it)
            } ?: stringResource(2132089090)
            // weight(1f) lets the duration text take the free width, which pushes the price to the
            // end of the row.
            Text(
                text = monthlyInfo,
                modifier = Modifier.weight(1f),
                style = LocalAppTypography.current.body.copyWithNormalWeight(),
            )
            Text(
                text = price.toString(),
                color = LocalAppColors.current.priceText,
                style = LocalAppTypography.current.large,
            )
        }
        HorizontalDivider()
    }
}

/**
 * Draws the card border, then hands all layout and state to showSelectableCard. The width is 2.dp
 * when selected and 1.dp otherwise. Highlight takes priority over selection for the colour, so a
 * card that is both highlighted and selected gets the highlight colour with the 2.dp width.
 */
@Composable
fun showSurface(
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable (Boolean) -> Unit)?,
    content: @Composable (Boolean) -> Unit,
    onSelected: (() -> Unit)?,
    isSelected: Boolean,
    isExpandable: Boolean,
    isHighlighted: Boolean,
) {
    val borderWidth = if (isSelected) 2.dp else 1.dp
    val borderColor = if (isHighlighted) {
        LocalAppColors.current.highlightBorder
    } else if (isSelected) {
        LocalAppColors.current.selectedBorder
    } else {
        LocalAppColors.current.defaultBorder
    }
    Surface(
        modifier = Modifier,
        shape = LocalAppShapes.current.card,
        border = BorderStroke(borderWidth, borderColor),
    ) {
        showSelectableCard(
            leadingContent,
            trailingContent,
            content,
            onSelected,
            isSelected,
            isExpandable,
        )
    }
}

/**
 * Expandable, non-selectable card with leading content. It starts collapsed and the user can
 * toggle it.
 */
@Composable
fun showPreviewSurface(
    leadingContent: @Composable () -> Unit,
    content: @Composable (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // propagateMinConstraints passes the minimum size set through modifier down to the surface, so
    // callers size the card through this Box.
    Box(modifier = modifier, propagateMinConstraints = true) {
        showSurface(
            leadingContent = leadingContent,
            trailingContent = null,
            content = content,
            onSelected = null,
            isSelected = false,
            isExpandable = true,
            isHighlighted = false,
        )
    }
}

/**
 * Non-expandable card. showSelectableCard starts it expanded and adds no toggle, so content always
 * receives true.
 */
@Composable
fun showDefaultSurface(
    leadingContent: @Composable () -> Unit,
    content: @Composable (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, propagateMinConstraints = true) {
        showSurface(
            leadingContent = leadingContent,
            trailingContent = null,
            content = content,
            onSelected = null,
            isSelected = false,
            isExpandable = false,
            isHighlighted = false,
        )
    }
}

/**
 * Selectable, expandable card with no leading content. trailingContent receives isSelected and
 * sits in a clickable area with the radio button role that calls onSelected.
 */
@Composable
fun showSelectableSurface(
    trailingContent: @Composable (Boolean) -> Unit,
    content: @Composable (Boolean) -> Unit,
    onSelected: () -> Unit,
    isSelected: Boolean,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, propagateMinConstraints = true) {
        showSurface(
            leadingContent = null,
            trailingContent = trailingContent,
            content = content,
            onSelected = onSelected,
            isSelected = isSelected,
            isExpandable = true,
            isHighlighted = isHighlighted,
        )
    }
}

/**
 * Keeps the expanded flag across recreation through rememberSaveable and lays out an optional
 * header above the content. Leading content takes priority over trailing content, so when both are
 * given, the trailing one and its click handler are not shown.
 */
@Composable
fun showSelectableCard(
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable (Boolean) -> Unit)?,
    content: @Composable (Boolean) -> Unit,
    onSelected: (() -> Unit)?,
    isSelected: Boolean,
    isExpandable: Boolean,
) {
    // Expandable cards start collapsed; other cards always show their full content
    var isExpanded by rememberSaveable { mutableStateOf(!isExpandable) }
    val accessibilityEnabled = isAccessibilityEnabled()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        if (leadingContent != null) {
            leadingContent()
        } else if (trailingContent != null) {
            // Only this header area is clickable for selection. A null onSelected becomes a no-op,
            // so the area stays clickable but does nothing.
            Column(
                modifier = Modifier.clickable(
                    onClickLabel = stringResource(2132089087),
                    role = Role.RadioButton,
                    onClick = onSelected ?: {},
                ),
            ) {
                trailingContent(isSelected)
            }
        }

        // With accessibility services on, the content is always fully shown and cannot be collapsed
        Column(
            modifier = if (isExpandable && !accessibilityEnabled) {
                // Tapping anywhere in the content column flips isExpanded. toggleable passes in
                // the inverted current value.
                Modifier.toggleable(
                    value = isExpanded,
                    role = Role.DropdownList,
                    onValueChange = { isExpanded = it },
                )
            } else {
                Modifier
            },
        ) {
            // Content gets true when expanded or when accessibility is on. Accessibility users
            // therefore see the full content even while isExpanded is still false.
            content(isExpanded || accessibilityEnabled)
            if (isExpandable && !accessibilityEnabled) {
                // The text under the content switches between two strings depending on isExpanded.
                // It has no click handler of its own, because the toggle on the enclosing column
                // handles the tap.
                Text(
                    text = stringResource(if (isExpanded) 2132089088 else 2132089089),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.small),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.action.copyWithNormalWeight(),
                )
            }
        }
    }
}
