/*
 * Renders an ad's title block in Compose: ListingSummary stacks the title, a criteria summary, a
 * price row, a subtitle and a row of premium-option icons. Premium flags go from an Ad through
 * toUiModel into AdPremiumOptions. PremiumOptionsPanel and OptionsColumn read those flags and emit
 * one tooltip icon per set flag, in the fixed order highlight, urgent, featured, bump. PriceBlock
 * picks the selling price's colour and text from flags on the price model and adds optional extra
 * price pieces. The remaining composables wrap content in an elevated surface with a 48dp minimum
 * height, show an offline message in a dialog, and draw a screen only once the view model's state
 * is non-null.
 */
package eltavan

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose15.ComposeHelpers
import ad.summary.AdSummaryFormatter
import app.criteria.TopCriteria
import app.design.PriceContainer
import app.design.Spacing
import app.notificationpreferences.ui.TextComponent
import app.tags.IntentTone
import app.ui.dialog.DialogComposables
import app.ui.support.AdOptionsDialogs
import app.ui.support.getCardIconRes
import app.ui.support.getCardTitle
import app.ui2.VerticalSpacer
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeDimensLocal
import ui.theme.ThemeTypographyLocal
import ui.theme.emphasized

/**
 * Premium option icon, with its text shown in a tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PremiumOptionText(
    text: String,
    @DrawableRes icon: Int,
    testTag: String,
    modifier: Modifier = Modifier
) {
    // The tooltip state is remembered at each call site, so every icon keeps its own tooltip
    // visibility across recompositions.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text(text = text) } },
        state = rememberTooltipState(),
        modifier = modifier
    ) {
        // The test tag goes on the Icon rather than the TooltipBox, while the caller's modifier
        // applies to the whole box. The icon's content description reuses the tooltip text, so
        // accessibility services read the same label the tooltip shows.
        Icon(
            painter = painterResource(icon),
            contentDescription = text,
            modifier = Modifier.testTag(testTag)
        )
    }
}

@Composable
public fun AdOptionCard(adOptionsCardId: AdOptionsCardId, testTag: String, modifier: Modifier = Modifier): Unit {
    // Title and icon are both resolved from the same card id, which keeps a card's label and
    // artwork paired.
    val titleRes = getCardTitle(adOptionsCardId)
    val iconRes = getCardIconRes(adOptionsCardId)
    PremiumOptionText(
        text = ComposeHelpers.toLocalizedString(titleRes),
        icon = iconRes,
        testTag = testTag,
        modifier = modifier
    )
}

@Composable
public fun ColumnScope.OptionsColumn(uiModel: AdPremiumOptions): Unit {
    // Nothing is emitted when isAnyEnabled is false. Otherwise the icons go straight into the
    // caller's ColumnScope and stack under that column's own arrangement. Featured maps to the
    // TopAd card and top-list maps to the Bump card.
    if (!uiModel.isAnyEnabled) return
    if (uiModel.isHighlight) {
        AdOptionCard(
            adOptionsCardId = AdOptionsCardId.Highlight,
            testTag = "COMMON_PREMIUM_OPTIONS_HIGHLIGHT_TEST_TAG"
        )
    }
    if (uiModel.isUrgent) {
        AdOptionCard(
            adOptionsCardId = AdOptionsCardId.Urgent,
            testTag = "COMMON_PREMIUM_OPTIONS_URGENT_TEST_TAG"
        )
    }
    if (uiModel.isFeatured) {
        AdOptionCard(
            adOptionsCardId = AdOptionsCardId.TopAd,
            testTag = "COMMON_PREMIUM_OPTIONS_FEATURED_TEST_TAG"
        )
    }
    if (uiModel.isTopList) {
        AdOptionCard(
            adOptionsCardId = AdOptionsCardId.Bump,
            testTag = "COMMON_PREMIUM_OPTIONS_BUMP_TEST_TAG"
        )
    }
}

@Composable
fun PremiumOptionsPanel(uiModel: AdPremiumOptions, modifier: Modifier = Modifier, isCompanyAd: Boolean = false) {
    // A company ad shows the row even when no option is set. For example, isAnyEnabled false with
    // isCompanyAd true gives a row holding only the support section.
    val showSupport = uiModel.isAnyEnabled || isCompanyAd
    if (!showSupport) return
    Row(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The support section is emitted first, so it sits leftmost, ahead of the option icons,
        // with Spacing.small between items.
        if (isCompanyAd) {
            AdOptionsDialogs.supportSection()
        }
        // These use the same flag-to-card mapping and test tags as OptionsColumn, here laid out
        // horizontally and centred vertically.
        if (uiModel.isHighlight) {
            AdOptionCard(AdOptionsCardId.Highlight, "COMMON_PREMIUM_OPTIONS_HIGHLIGHT_TEST_TAG")
        }
        if (uiModel.isUrgent) {
            AdOptionCard(AdOptionsCardId.Urgent, "COMMON_PREMIUM_OPTIONS_URGENT_TEST_TAG")
        }
        if (uiModel.isFeatured) {
            AdOptionCard(AdOptionsCardId.TopAd, "COMMON_PREMIUM_OPTIONS_FEATURED_TEST_TAG")
        }
        if (uiModel.isTopList) {
            AdOptionCard(AdOptionsCardId.Bump, "COMMON_PREMIUM_OPTIONS_BUMP_TEST_TAG")
        }
    }
}

@Composable
fun PriceBlock(priceUi: AdPriceUiCompose?, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selling price appears only when both the model and its sellingPrice are non-null.
        // Its colour switches to the theme's decreasedPrice colour under shouldShowDecreasedPrice
        // and otherwise inherits the surrounding content colour.
        val sellingPrice = priceUi?.sellingPrice
        if (priceUi != null && sellingPrice != null) {
            val priceColor = if (priceUi.shouldShowDecreasedPrice) {
                ThemeColorsLocal.current.decreasedPrice
            } else {
                LocalContentColor.current
            }
            // With shouldShowMainPriceWithoutTax set, the selling price is passed as the argument
            // of the ad_price_with_tax string resource. Otherwise the price's own text is used as
            // is.
            val formattedPrice = if (priceUi.shouldShowMainPriceWithoutTax) {
                stringResource(R.string.ad_price_with_tax, sellingPrice)
            } else {
                sellingPrice.text
            }
            // A null or empty result draws nothing, so a blank price leaves no empty selectable
            // text in the row.
            if (!formattedPrice.isNullOrEmpty()) {
                SelectionContainer {
                    Text(text = formattedPrice, color = priceColor)
                }
            }
        }

        // The new-item price is shown whenever it exists, whether or not a selling price was
        // drawn.
        val newItemPrice = priceUi?.newItemPrice
        if (newItemPrice != null) {
            PriceContainer {
                Text(text = newItemPrice)
            }
        }

        val reductionPercentage = priceUi?.reductionPercentage
        // The reduction badge gets an 8dp start gap. The info button appears only when a new-item
        // price also exists. Its click forwards to onClick, and does nothing when onClick is null.
        if (priceUi != null && reductionPercentage != null) {
            val startPadding = Modifier
                .padding(start = 8.dp)
                .testTag("COMMON_TITLE_PRICE_REDUCTION_PERCENTAGE_TEST_TAG")
            TextComponent.reduction(reductionPercentage.text, startPadding, IntentTone.Support)

            if (priceUi.newItemPrice != null) {
                IconButton(onClick = { onClick?.invoke() }) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }

        // This is driven by the same shouldShowDecreasedPrice flag as the price colour, so the
        // icon and the coloured price appear together. The modifier gives an 8dp start gap, a 16dp
        // square and a test tag.
        if (priceUi != null && priceUi.shouldShowDecreasedPrice) {
            val decreasedModifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp)
                .testTag("COMMON_TITLE_PRICE_DECREASED_PRICE_TEST_TAG")
            B1_2.b(
                TextComponent.decreasedPriceIcon(),
                null,
                decreasedModifier,
                ThemeColorsLocal.current.decreasedPrice
            )
        }

        // The tax-free price goes last in the row whenever it exists, independent of
        // shouldShowMainPriceWithoutTax.
        val sellingPriceWithoutTax = priceUi?.sellingPriceWithoutTax
        if (sellingPriceWithoutTax != null) {
            SelectionContainer {
                Text(text = sellingPriceWithoutTax)
            }
        }
    }
}

@Composable
fun TitledSection(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .then(
                Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Content is measured with the incoming constraints, and the layout height is
                    // raised to at least 48dp, with the content centred vertically. For example,
                    // at a density where 48dp is 48px, a 30px child gives a 48px layout with the
                    // child placed at y = (48 - 30) / 2 = 9. Because the padding comes before this
                    // layout, the horizontal 16dp lies outside the measured area.
                    val height = maxOf(placeable.height, 48.dp.roundToPx())
                    layout(placeable.width, height) {
                        placeable.place(0, (height - placeable.height) / 2)
                    }
                }
            ),
        shape = RoundedCornerShape(ThemeDimensLocal.current.cornerRadius),
        shadowElevation = 4.dp
    ) {
        content()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DismissibleSheet(showSheet: Boolean, onDismissRequest: () -> Unit) {
    // The sheet state is remembered before the showSheet check, so it persists while the dialog is
    // hidden and shown again. skipPartiallyExpanded makes the sheet open fully rather than half
    // way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (showSheet) {
        DialogComposables.AlertDialog(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState
        ) {
            EmptyStateMessage()
        }
    }
}

@Composable
fun ScreenContent(
    viewModel: EltaVanViewModel,
    content: @Composable (EltaVanState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn while the state value is null, so content is only ever called with a
    // non-null state.
    val state = viewModel.state.value ?: return
    TitledSection(modifier = modifier) {
        content(state)
    }
}

@Composable
fun EmptyStateMessage(modifier: Modifier = Modifier) {
    // Both paddings sit inside the full-width bounds, giving 16dp at each side and at the bottom,
    // with no top padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.msg_intercept_path_connection_lost),
            style = ThemeTypographyLocal.current.title.emphasized()
        )
        // An 8dp gap separates the emphasized title line from the body line.
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.msg_intercept_no_internet),
            style = ThemeTypographyLocal.current.body
        )
    }
}

@Composable
public fun ListingSummary(
    title: String?,
    topCriteria: TopCriteria,
    priceUi: AdPriceUiCompose?,
    subtitle: String?,
    uiModel: AdPremiumOptions,
    modifier: Modifier = Modifier,
    hasHighlightText: Boolean
): Unit {
    // Children are spaced 16dp apart, and items skipped by the checks below take no space.
    Column(
        modifier = modifier.fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (!title.isNullOrEmpty()) {
            SelectionContainer {
                Text(text = title)
            }
        }
        // A formatter is built from the current context on each composition, and an empty summary
        // is skipped.
        val summary = AdSummaryFormatter(LocalContext.current).buildSummary(topCriteria)
        if (!summary.isEmpty()) {
            SelectionContainer {
                Text(text = summary)
            }
        }
        // The minimum height comes from a dimension resource referenced by its raw id. onClick is
        // null here, so the info button in PriceBlock does nothing when tapped.
        if (priceUi != null) {
            PriceBlock(
                priceUi = priceUi,
                modifier = Modifier
                    .defaultMinSize(minHeight = dimensionResource(2131165356))
                    .testTag("TITLE_PRICE_COMMON_TEST_TAG"),
                onClick = null
            )
        }
        if (!subtitle.isNullOrEmpty()) {
            SelectionContainer {
                Text(text = subtitle)
            }
        }
        // The panel is always called, and it returns by itself when there is nothing to show.
        // hasHighlightText is what decides whether the support section appears.
        PremiumOptionsPanel(
            uiModel = uiModel,
            modifier = Modifier.testTag("TITLE_PRICE_PREMIUM_OPTIONS_TEST_TAG"),
            isCompanyAd = hasHighlightText
        )
    }
}

/**
 * Copies the four premium flags from the Ad, renaming isOptionFeatured to isFeatured.
 */
public fun Ad.toUiModel(): AdPremiumOptions =
    AdPremiumOptions(
        isHighlight = isHighlight,
        isUrgent = isUrgent,
        isFeatured = isOptionFeatured,
        isTopList = isTopList
    )
