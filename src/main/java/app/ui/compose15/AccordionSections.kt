/*
 * Renders landing-page building blocks in Compose: an expandable accordion whose body switches
 * between rich blocks and plain text, a one-row price line with an optional badge and secondary
 * label, and two helpers for lazy lists. The accordion keeps its own expanded flag, and tapping
 * the header surface flips it while the column animates its size. The price row reads colours and
 * typography from composition locals and draws each part only when its data is present. The list
 * helpers stand apart: one measures the viewport along the scroll axis, and the other builds a
 * fling behavior that snaps items to the centre.
 */
package app.ui.compose15

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel
import fr.ixvator.libraries.adcardfactory.price.toPriceAnnotatedString
import fr.ixvator.libraries.landingdesign.model.AccordionModel

@Composable
fun AccordionContent(
    model: AccordionModel,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    // The flag is seeded from model.isOpen only on first composition, because remember has no key.
    // A later model with a different isOpen keeps whatever state the user last chose.
    var isExpanded by remember { mutableStateOf(model.isOpen) }

    // animateContentSize animates the height change when the body appears or disappears after a
    // toggle.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(resolveBackgroundColor(model.backgroundColor))
            .animateContentSize()
    ) {
        // The whole header row is the toggle target. Clicks inside the body go through onClick
        // instead.
        ClickableSurface(
            onClick = { isExpanded = !isExpanded },
            modifier = Modifier.fillMaxWidth(),
        ) {
            AccordionHeader(model = model, isExpanded = isExpanded)
        }

        if (isExpanded) {
            // Nothing is drawn below the header when content is null, even if richContent has
            // blocks. Content therefore gates both branches.
            val text = model.content
            if (text != null) {
                // Rich blocks take precedence over plain text: content is displayed only when
                // richContent is empty. Only the rich branch forwards onClick, which receives a
                // String from the blocks.
                if (model.richContent.isNotEmpty()) {
                    RichTextContent(
                        blocks = model.richContent,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp),
                        onClick = onClick,
                    )
                } else {
                    // Only the plain-text branch carries this test tag, so a test looking for it
                    // will not find rich content.
                    ListingTextContent(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("LandingPageAccordionContent")
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun PriceSection(
    model: PriceSectionModel,
    modifier: Modifier = Modifier,
) {
    val price = model.price
    Row(
        modifier = modifier.padding(
            horizontal = PriceSectionDimens.horizontalPadding,
            vertical = PriceSectionDimens.verticalPadding
        ),
        horizontalArrangement = Arrangement.spacedBy(PriceSectionDimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank result is skipped entirely, so the spacedBy gap is not spent on an empty text.
        val priceText = price.toPriceAnnotatedString()
        if (priceText.isNotBlank()) {
            ListingAnnotatedTextContent(
                text = priceText,
                color = LocalAppColors.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body,
            )
        }

        // The badge needs both the hasBadge flag and the Default variant of the price model. Other
        // variants never show it, even with hasBadge set.
        if (price.hasBadge && price is UiPriceModel.Default) {
            DesignIcon(
                icon = priceBadgeIcon(),
                contentDescription = stringResource(2132083384),
                tint = LocalAppColors.current.accent,
                size = IconSize.Small,
            )
        }

        val secondaryLabel = model.secondaryLabel
        if (secondaryLabel != null) {
            // The same label feeds two formatted string resources. One becomes the visible text,
            // and the other replaces its accessibility description through semantics.
            val description = stringResource(2132083386, secondaryLabel)
            val labelText = stringResource(2132083385, secondaryLabel)
            ListingTextContent(
                text = labelText,
                modifier = Modifier.semantics { contentDescription = description },
                color = mutedColor(LocalAppColors.current.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.caption,
            )
        }
    }
}

// Size of the viewport along the list's scrolling axis
fun mainAxisViewportSize(layoutInfo: LazyListLayoutInfo): Int =
    if (layoutInfo.orientation == Orientation.Vertical) {
        // For a vertical list with an 800 by 400 viewport this returns 800; for a horizontal list
        // it returns 400.
        layoutInfo.viewportSize.height
    } else {
        layoutInfo.viewportSize.width
    }

@Composable
fun rememberListSnapFlingBehavior(lazyListState: LazyListState): TargetedFlingBehavior {
    val snapLayoutInfoProvider = remember(lazyListState) {
        // The provider is keyed on lazyListState, so a new list state gets a new provider.
        // SnapPosition.Center makes a fling settle with an item's centre on the viewport's centre.
        SnapLayoutInfoProvider(lazyListState, SnapPosition.Center)
    }
    return rememberSnapFlingBehavior(snapLayoutInfoProvider)
}
