/*
 * Renders the title and price block of an ad view as Compose UI. EltaVan reads the view model's
 * LiveData state, asks that view model for a shipping badge once shipping types are available, and
 * passes the state to TitlePrice. TitlePrice stacks the title, top criteria, refurbished tag,
 * price and delivery tag, installments fragment, stock status, date, premium options and an
 * optional divider in one column. deliveryPriceTag builds the delivery tag text, striking through
 * the original price when a discount applies, and AdViewStockInfo draws the stock status line.
 */
package fr.ixvator.features.adview.verticals.bdc.titleprice

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcCommonShippingViewModel
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonPremiumOptions
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonTitlePrice
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewTopCriteriaFormatter
import fr.ixvator.features.selectpaymentmethod.split.InstallmentsSimulationsSummaryNavigator
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.FragmentContainer

/**
 * Tag identifiers applied through Modifier.testTag, so tests can locate the title, date and stock
 * texts rendered below.
 */
const val BDC_TITLE_PRICE_DATE_TEST_TAG = "BDC_TITLE_PRICE_DATE_TEST_TAG"
const val BDC_TITLE_PRICE_TITLE_TEST_TAG = "BDC_TITLE_PRICE_TITLE_TEST_TAG"
const val BDC_TITLE_PRICE_STOCK_INFO_TEST_TAG = "BDC_TITLE_PRICE_STOCK_INFO_TEST_TAG"

/**
 * Wires the two view models together: it observes shipping types from the shared shipping view
 * model, forwards them to eltaVanViewModel, and renders whatever state that view model exposes.
 */
@Suppress("LongParameterList")
@Composable
internal fun EltaVan(
    eltaVanViewModel: EltaVanViewModel,
    adViewBdcCommonShippingViewModel: AdViewBdcCommonShippingViewModel,
    installmentsSimulationsNavigator: InstallmentsSimulationsSummaryNavigator,
    fragmentManager: FragmentManager,
    isExtraLight: Boolean?,
    onTooltipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is composed until the state LiveData has emitted a non-null value, because the early
    // return skips the whole body.
    val state = eltaVanViewModel.state.observeAsState().value ?: return
    // LaunchedEffect is keyed on Unit, so getShippingBadge runs once when shipping types first
    // become non-null. Later emissions recompose this branch without relaunching the effect,
    // unless the value turns null and the branch leaves composition.
    adViewBdcCommonShippingViewModel.shippingTypes.observeAsState().value?.let { shippingTypes ->
        LaunchedEffect(Unit) {
            eltaVanViewModel.getShippingBadge(shippingTypes)
        }
    }
    TitlePrice(
        state,
        installmentsSimulationsNavigator,
        fragmentManager,
        isExtraLight,
        onTooltipClick,
        modifier
    )
}

/**
 * Stateless: it renders only from EltaVanState and the given arguments, so previews and tests can
 * call it directly without view models.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun TitlePrice(
    state: EltaVanState,
    installmentsSimulationsNavigator: InstallmentsSimulationsSummaryNavigator,
    fragmentManager: FragmentManager,
    isExtraLight: Boolean?,
    onTooltipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(
                start = dimensionResource(id = R.dimen.adview_default_padding_horizontal),
                top = dimensionResource(id = fr.ixvator.design.R.dimen.design_spacing_margin_medium),
                end = dimensionResource(id = R.dimen.adview_default_padding_horizontal)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null subject falls back to an empty string, so the title line and its test tag are
        // always composed.
        SelectionContainer {
            Text(
                text = state.subject ?: "",
                modifier = Modifier.testTag(BDC_TITLE_PRICE_TITLE_TEST_TAG),
                style = SparkTheme.typography.headline2
            )
        }

        // The formatter instance is invoked as a function on the top criteria. Its result is shown
        // only when non-empty, limited to two lines.
        val topCriteria = AdViewTopCriteriaFormatter(LocalContext.current)(topCriteria = state.topCriteria)
        if (topCriteria.isNotEmpty()) {
            SelectionContainer {
                Text(
                    text = topCriteria.toString(),
                    modifier = Modifier
                        .defaultMinSize(minHeight = dimensionResource(id = R.dimen.adview_titleprice_price_height))
                        .padding(top = 8.dp),
                    style = SparkTheme.typography.body2,
                    maxLines = 2
                )
            }
        }

        // A refurbished tag appears only when the badge's textResId is non-null.
        // RefurbishedWithValue passes its value as the format argument, using an empty string when
        // the value is null. Any other badge state shows no tag.
        when (val adBadgeRefurbished = state.adBadgeRefurbished) {
            is EltaVanState.AdBadgeRefurbished.Refurbished -> adBadgeRefurbished
                .textResId?.let { textResId ->
                    TagTinted(
                        text = stringResource(id = textResId),
                        modifier = Modifier.padding(top = 8.dp),
                        intent = TagIntent.Support
                    )
                }

            is EltaVanState.AdBadgeRefurbished.RefurbishedWithValue -> adBadgeRefurbished
                .textResId?.let { textResId ->
                    TagTinted(
                        text = stringResource(id = textResId, adBadgeRefurbished.value ?: ""),
                        modifier = Modifier.padding(top = 8.dp),
                        intent = TagIntent.Support
                    )
                }

            else -> {
                /* Do nothing. */
            }
        }

        // Price and delivery tag share a FlowRow, so the tag wraps below the price when the width
        // is too narrow, and items are centred vertically.
        FlowRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            mainAxisSize = SizeMode.Expand,
            crossAxisAlignment = FlowCrossAxisAlignment.Center,
            content = {
                state.priceUi?.let { AdViewCommonTitlePrice(it, onTooltipClick = { onTooltipClick() }) }

                if (isExtraLight != true) {
                    // The delivery tag is skipped only when isExtraLight is exactly true; null and
                    // false both show it. Multiple and Single badges both show their price pair
                    // through deliveryPriceTag, while any other badge shows just its string
                    // resource.
                    state.badge.textResId?.let { textResId ->
                        val badgeText = when (val badge = state.badge) {
                            is EltaVanState.AdBadge.Multiple -> {
                                deliveryPriceTag(
                                    textResId = textResId,
                                    originalShippingPrice = badge.prices.first,
                                    discountShippingPrice = badge.prices.second
                                )
                            }

                            is EltaVanState.AdBadge.Single -> {
                                deliveryPriceTag(
                                    textResId = textResId,
                                    originalShippingPrice = badge.prices.first,
                                    discountShippingPrice = badge.prices.second
                                )
                            }

                            else -> {
                                AnnotatedString(text = stringResource(id = textResId))
                            }
                        }

                        TagTinted(badgeText, intent = TagIntent.Support)
                    }
                }
            }
        )

        // The installments simulation fragment is attached only when installments are available.
        // requireNotNull throws if adPrice is null in that case. commitAllowingStateLoss lets the
        // transaction commit even after the activity state is saved, instead of throwing.
        if (state.installments != Installments.UNAVAILABLE) {
            FragmentContainer(modifier = Modifier.fillMaxSize(), fragmentManager = fragmentManager) { _, fragmentManager, containerId ->
                fragmentManager
                    .beginTransaction()
                    .replace(
                        containerId,
                        installmentsSimulationsNavigator.newInstance(
                            amount = requireNotNull(state.adPrice),
                            isCreditPack = state.adCategory,
                            installments = state.installments
                        )
                    )
                    .commitAllowingStateLoss()
            }
        }

        // Out of stock takes precedence: the sold message is shown only when the item is not
        // flagged out of stock.
        if (state.shouldDisplayOutOfStock) {
            AdViewStockInfo(text = stringResource(R.string.adview_bdc_status_out_of_stock))
        } else if (state.shouldDisplaySoldItem) {
            AdViewStockInfo(text = stringResource(R.string.adview_bdc_status_alreadysold))
        }

        // The date is shown only when it is non-null and non-empty, on a single line that ends
        // with an ellipsis if too long.
        state.date?.takeIf(String::isNotEmpty)?.let { date ->
            SelectionContainer {
                Text(
                    text = date,
                    modifier = Modifier
                        .defaultMinSize(minHeight = dimensionResource(id = R.dimen.adview_titleprice_date_height))
                        .padding(top = 8.dp)
                        .testTag(BDC_TITLE_PRICE_DATE_TEST_TAG),
                    style = SparkTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        AdViewCommonPremiumOptions(
            premiumOptions = state.premiumOptions,
            modifier = Modifier.padding(top = 16.dp)
        )
        // The divider appears only when variants are displayed, separating this block from them.
        if (state.hasVariantsDisplayed) {
            AdViewDivider()
        }
    }
}

/**
 * Builds the delivery tag text as the label followed by prices. For example, with an original
 * price of 5 and a discounted price of 3, it gives "label 5 3" with 5 struck through. If the two
 * prices are equal, or the original is lower, only the discounted price follows the label.
 */
@Composable
internal fun deliveryPriceTag(
    @StringRes textResId: Int,
    originalShippingPrice: Price,
    discountShippingPrice: Price
): AnnotatedString = buildAnnotatedString {
    // The trailing space separates the label from the first price in both branches.
    append("${stringResource(id = textResId)} ")

    if (originalShippingPrice > discountShippingPrice) {
        withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
            append("$originalShippingPrice")
        }
        append(" $discountShippingPrice")
    } else {
        append(discountShippingPrice.toString())
    }
}

/**
 * Draws a stock status line in the highlighted body style and main variant colour, tagged so tests
 * can find whichever status message is shown.
 */
@Composable
internal fun AdViewStockInfo(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 8.dp)
            .testTag(BDC_TITLE_PRICE_STOCK_INFO_TEST_TAG),
        color = SparkTheme.colors.mainVariant,
        style = SparkTheme.typography.body2.highlight
    )
}
