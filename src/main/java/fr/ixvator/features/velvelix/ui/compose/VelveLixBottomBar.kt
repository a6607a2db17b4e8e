/*
 * Renders a bottom bar from a BottomBarState: a title with the selected item count, an optional
 * struck-through initial price and discount tag, the actual price, an optional hint and two action
 * buttons. VelveLixBottomBar reads the state and hands plain values to the internal composables
 * below, and passes the two callbacks through to the buttons unchanged. The initial price, rate
 * and hint composables each remember the last text they showed. Content that animates out under
 * AnimatedVisibility therefore keeps its text instead of going blank. The test tag constants let
 * UI tests find each element.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.core.Price
import fr.ixvator.features.velvelix.R
import fr.ixvator.features.velvelix.model.BottomBarState
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Internal so that tests in the same module can locate nodes by these tags; each one is attached
 * to exactly one element below.
 */
internal const val BOTTOM_BAR_CTA_TEST_TAG = "BottomBarCta"
internal const val BOTTOM_BAR_TITLE_TEST_TAG = "BottomBarTitle"
internal const val BOTTOM_BAR_INITIAL_PRICE_TEST_TAG = "BottomBarInitialPrice"
internal const val BOTTOM_BAR_DISCOUNT_RATE_TEST_TAG = "BottomBarDiscountRate"
internal const val BOTTOM_BAR_ACTUAL_PRICE_TEST_TAG = "BottomBarActualPrice"
internal const val BOTTOM_BAR_NEXT_DISCOUNT_HINT_TEST_TAG = "BottomBarNextDiscountHint"

@Composable
fun VelveLixBottomBar(
    state: BottomBarState,
    onCreateBundle: () -> Unit,
    onMakeAnOffer: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier, elevation = 4.dp) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                BottomBarTitle(itemCount = state.selectedItemCount)
                Spacer(Modifier.weight(1f))
                // When showDiscount turns false, this content keeps composing during its exit
                // animation, and its inputs may already be empty by then.
                AnimatedVisibility(
                    visible = state.showDiscount
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null initial price becomes an empty string, which
                        // BottomBarInitialPrice ignores, so the old price stays visible while the
                        // row fades out.
                        BottomBarInitialPrice(price = state.initialPrice?.toString() ?: "")
                        BottomBarDiscountRate(
                            rate = state.currentRate.toStringOrEmpty(),
                            modifier = Modifier.padding(start = 4.dp, end = 8.dp)
                        )
                    }
                }

                // Sits outside the AnimatedVisibility, so the actual price is shown whatever
                // showDiscount is.
                BottomBarPrice(price = state.actualPrice)
            }

            VerticalSpacer(size = 8.dp)

            AnimatedVisibility(visible = state.showHint) {
                Column {
                    // showHint is passed in as well, so the hint keeps its last text while this
                    // block is animating away.
                    BottomBarNextDiscountHint(hint = state.hintText.toStringOrEmpty(), state.showHint)
                    VerticalSpacer(size = 8.dp)
                }
            }

            // Both buttons are disabled while isCtaLoading is true; canBuyBundle further gates
            // only the main button.
            BottomBarButtons(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.bundle_creation_cta_title),
                enabled = state.canBuyBundle,
                canMakeAnOffer = state.canMakeAnOffer,
                onCreateBundle = onCreateBundle,
                onMakeAnOffer = onMakeAnOffer,
                loading = state.isCtaLoading
            )
        }
    }
}

@Composable
internal fun BottomBarTitle(itemCount: Int, modifier: Modifier = Modifier) {
    // Zero items gets its own string rather than a plural quantity, because Android does not pick
    // the "zero" plural form in many locales, including English.
    val titleText = if (itemCount == 0) {
        stringResource(R.string.bundle_creation_add_items_title_zero_items)
    } else {
        // itemCount is passed twice: once to choose the plural form and once as the format
        // argument.
        pluralStringResource(
            R.plurals.bundle_creation_item_count,
            itemCount,
            itemCount
        )
    }
    // Keyed on the resolved text, so the fade runs only when the wording changes, for example when
    // the count goes from 2 to 3 items.
    Crossfade(
        targetState = titleText,
        label = "TitleCrossfade"
    ) { targetText ->
        Text(
            modifier = modifier
                .testTag(BOTTOM_BAR_TITLE_TEST_TAG),
            text = targetText,
            style = SparkTheme.typography.headline2,
            color = SparkTheme.colors.onSurface
        )
    }
}

@Composable
internal fun BottomBarPrice(price: Price?, modifier: Modifier = Modifier) {
    Text(
        text = price.toString(),
        modifier = modifier
            .testTag(BOTTOM_BAR_ACTUAL_PRICE_TEST_TAG),
        color = SparkTheme.colors.mainVariant,
        textAlign = TextAlign.End,
        style = SparkTheme.typography.headline2
    )
}

/**
 * Displays the initial price, keeping the last non-empty value when an empty one is passed.
 */
@Composable
internal fun BottomBarInitialPrice(price: String) {
    // Starts empty and survives recomposition. If the input goes from "20.00" to "", the
    // remembered value stays "20.00".
    val storedPriceOrLastValue = remember { mutableStateOf("") }
    if (price.isNotEmpty()) {
        // Only non-empty input replaces the stored text, so an empty string never clears what is
        // already displayed.
        storedPriceOrLastValue.value = price
    }
    Text(
        text = storedPriceOrLastValue.value,
        modifier = Modifier.testTag(BOTTOM_BAR_INITIAL_PRICE_TEST_TAG),
        color = SparkTheme.colors.onSurface.dim1,
        textAlign = TextAlign.End,
        style = SparkTheme.typography.caption.copy(textDecoration = TextDecoration.LineThrough)
    )
}

/**
 * Displays the discount rate, keeping the last non-empty value when an empty one is passed.
 */
@Composable
internal fun BottomBarDiscountRate(rate: String, modifier: Modifier = Modifier) {
    // Works the same way as the initial price: once the state produces an empty rate, the last
    // non-empty rate is still shown.
    val storedRateOrLastValue = remember { mutableStateOf("") }
    if (rate.isNotEmpty()) {
        storedRateOrLastValue.value = rate
    }
    TagFilled(
        modifier = modifier
            .testTag(BOTTOM_BAR_DISCOUNT_RATE_TEST_TAG),
        text = storedRateOrLastValue.value,
        intent = TagIntent.Main
    )
}

/**
 * Displays the next discount hint, only updating the shown value while [showHint] is true.
 */
@Composable
internal fun BottomBarNextDiscountHint(hint: String, showHint: Boolean, modifier: Modifier = Modifier) {
    // The stored hint changes only while showHint is true. After it turns false, later hint values
    // are ignored and the last one stays on screen for the exit animation.
    val storedHintOrLastValue = remember { mutableStateOf("") }
    if (showHint) {
        storedHintOrLastValue.value = hint
    }
    // animateContentSize smooths the height change when a new hint wraps onto a different number
    // of lines.
    Text(
        text = storedHintOrLastValue.value,
        modifier = modifier
            .testTag(BOTTOM_BAR_NEXT_DISCOUNT_HINT_TEST_TAG)
            .animateContentSize(),
        color = SparkTheme.colors.onSurface.dim1,
        style = SparkTheme.typography.caption
    )
}

@Composable
internal fun BottomBarButtons(
    title: String,
    enabled: Boolean,
    canMakeAnOffer: Boolean,
    onCreateBundle: () -> Unit,
    onMakeAnOffer: () -> Unit,
    loading: Boolean,
    modifier: Modifier = Modifier
) {
    // Animates the share of the row width given to the offer button, between 0 (hidden) and 0.5
    // (half the row).
    val borderButtonWidth by animateFloatAsState(
        targetValue = if (canMakeAnOffer) 0.5f else 0f,
        label = "BuyButtonWidthAnimation"
    )
    Row(
        modifier = modifier
            .ignoreParentHorizontalPadding(8.dp)
            .padding(end = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // fillMaxWidth with this fraction takes that share of the row's maximum width. At 0 the
        // button has no width at all. It is disabled only by loading, not by canBuyBundle.
        ButtonOutlined(
            modifier = Modifier
                .fillMaxWidth(borderButtonWidth)
                .padding(horizontal = 8.dp)
                .graphicsLayer {
                    // Doubling maps the 0 to 0.5 width range onto 0 to 1 opacity, so the button
                    // fades as it narrows. For example, a width of 0.25 gives an alpha of 0.5.
                    alpha = borderButtonWidth * 2f
                },
            onClick = onMakeAnOffer,
            enabled = !loading
        ) {
            Text(text = stringResource(R.string.bundle_creation_make_an_offer_cta_title))
        }
        // weight(1f) gives this button whatever width the outlined button leaves. That is half the
        // row when an offer is possible and the full row when it is not.
        ButtonFilled(
            onClick = onCreateBundle,
            text = title,
            modifier = Modifier
                .padding(start = 8.dp)
                .testTag(BOTTOM_BAR_CTA_TEST_TAG)
                .weight(1f),
            enabled = enabled && !loading
        )
    }
}
