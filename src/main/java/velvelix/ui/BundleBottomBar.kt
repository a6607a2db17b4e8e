/*
 * Draws the bundle screen's bottom bar from a BottomBarState. Hidden draws nothing inside the
 * Surface. AppliedDiscount stacks three rows: initial price with discount rate, actual price with
 * next-discount hint, then the call-to-action buttons. BottomBar maps state fields onto the
 * smaller composables. Three of the text composables keep a remembered copy of the last string
 * they accepted, so what they draw can lag their current argument.
 */
package velvelix.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.tools.modifiers.a
import fr.ixvator.core.Price
import fr.ixvator.features.velvelix.model.BottomBarState

@Composable
fun BottomBarBuyCta(
    text: String,
    canOffer: Boolean,
    expanded: Boolean,
    onCreateBundle: () -> Unit,
    onMakeAnOffer: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier,
) {
    // The target doubles as the offer button's width fraction and, doubled, its alpha, so at 0f the button
    // takes no width and is fully transparent, and at 0.5f it takes half the row at full opacity.
    val buttonWidthPercentage by animateFloatAsState(
        targetValue = if (expanded) 0.5f else 0f,
        label = "BuyButtonWidthAnimation",
    )
    // The offer button is sized at its animated fraction of the row width, and the create button's
    // weight(1f) takes whatever width is left, so when the fraction goes from 0f to 0.5f the
    // create button shrinks from the whole row to about half.
    Row(
        modifier = modifier.a(8.dp).padding(end = 8.dp),
    ) {
        // Only isLoading disables this button; canOffer does not apply to it.
        TintedIconButton(
            modifier = Modifier
                .fillMaxWidth(buttonWidthPercentage)
                .padding(horizontal = 8.dp)
                .graphicsLayer { alpha = buttonWidthPercentage * 2f },
            onClick = onMakeAnOffer,
            enabled = !isLoading,
            content = {
                Text(
                    text = stringResource(R.string.bundles_cta_make_an_offer),
                    modifier = Modifier.graphicsLayer { alpha = buttonWidthPercentage * 2f },
                )
            },
        )

        // Enabled only when canOffer is true and nothing is loading.
        ColoredTextButton(
            modifier = Modifier
                .padding(start = 8.dp)
                .testTag("BottomBarCta")
                .weight(1f),
            text = text,
            onClick = onCreateBundle,
            enabled = canOffer && !isLoading,
        )
    }
}

@Composable
fun BottomBarDiscountRate(
    text: String,
    modifier: Modifier,
) {
    // Keeps showing the last non-empty text
    val previousText = remember { mutableStateOf("") }
    // An empty argument leaves the stored value as it was, so a rate that becomes empty keeps the
    // old one on screen.
    if (text.isNotEmpty()) {
        previousText.value = text
    }
    TextLabel(
        previousText.value,
        modifier.testTag("BottomBarDiscountRate"),
        TextLabelIntent.Main,
    )
}

@Composable
fun BottomBarInitialPrice(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Keeps showing the last non-empty text
    val previousText = remember { mutableStateOf("") }
    // The stored copy lives only while this call stays in the composition, so it starts over when
    // BottomBar switches to Hidden and back to AppliedDiscount.
    if (text.isNotEmpty()) {
        previousText.value = text
    }

    // softWrap is false, so a long price stays on one line instead of wrapping.
    Text(
        text = previousText.value,
        modifier = modifier.testTag("BottomBarInitialPrice"),
        color = LocalColors.current.secondaryText.dimmed(),
        textAlign = TextAlign.End,
        softWrap = false,
        style = LocalTypography.current.initialPrice.copy(textDecoration = TextDecoration.LineThrough),
    )
}

@Composable
fun BottomBarNextDiscountHint(
    text: String,
    showHint: Boolean,
    modifier: Modifier = Modifier,
) {
    // Keeps the last hint while it is hidden
    val previousText = remember { mutableStateOf("") }
    // This gate is showHint rather than emptiness: while showHint is true any text, even an empty
    // one, replaces the stored string, and while it is false the Text still draws the last stored
    // string.
    if (showHint) {
        previousText.value = text
    }
    Text(
        text = previousText.value,
        modifier = modifier
            .testTag("BottomBarNextDiscountHint")
            .animateContentSize(),
        color = LocalColors.current.secondaryText.dimmed(),
        style = LocalTypography.current.hint,
    )
}

@Composable
fun BottomBarActualPrice(
    price: Price,
    modifier: Modifier = Modifier,
) {
    // The shown text is Price's own toString, so that class decides the formatting.
    Text(
        text = price.toString(),
        modifier = modifier.testTag("BottomBarActualPrice"),
        color = LocalColors.current.actualPrice,
        textAlign = TextAlign.End,
        style = LocalTypography.current.actualPrice,
    )
}

@Composable
fun BottomBarTitle(
    itemCount: Int,
    modifier: Modifier = Modifier,
) {
    // Crossfade compares the resolved strings, so it fades only when the visible title changes.
    // For example, going from 0 to 1 item switches from the default title to the plural form, and
    // 3 picks the plural category for 3 with 3 as the format argument.
    Crossfade(
        targetState = when (itemCount) {
            0 -> stringResource(R.string.bundles_bottom_bar_title_default)
            else -> pluralStringResource(
                R.plurals.bundles_bottom_bar_title,
                itemCount,
                itemCount,
            )
        },
        label = "TitleCrossfade",
    ) { title ->
        Text(text = title)
    }
}

@Composable
fun BottomBar(
    state: BottomBarState,
    onCreateBundle: () -> Unit,
    onMakeAnOffer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // navigationBarsPadding keeps the content above the system navigation bar; the Surface is
    // composed even for Hidden, holding an empty Column.
    Surface(
        modifier = modifier.navigationBarsPadding(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            when (state) {
                is BottomBarState.Hidden -> Unit
                is BottomBarState.AppliedDiscount -> {
                    val discountColumnModifier = Modifier.padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 8.dp,
                    )
                    Row(modifier = discountColumnModifier, horizontalArrangement = Arrangement.SpaceBetween) {
                        BottomBarInitialPrice(
                            modifier = Modifier,
                            text = state.initialPrice,
                        )
                        // The weighted Spacer takes all free width, pushing the first item to the
                        // start and the second to the end; the actual-price row below does the
                        // same.
                        Spacer(modifier = Modifier.weight(1f))
                        BottomBarDiscountRate(text = state.discountRateText, modifier = Modifier)
                    }

                    val actualPriceRowModifier = Modifier.padding(
                        start = 8.dp,
                        end = 8.dp,
                    )
                    Row(modifier = actualPriceRowModifier, horizontalArrangement = Arrangement.SpaceBetween) {
                        BottomBarActualPrice(price = state.actualPrice)
                        Spacer(modifier = Modifier.weight(1f))
                        BottomBarNextDiscountHint(
                            modifier = Modifier,
                            text = state.nextDiscountRateText,
                            showHint = state.showNextDiscountHint,
                        )
                    }

                    // canOffer needs at least one selected item, and a null allowsOffers counts as
                    // false, which keeps the offer button collapsed. disableCta disables both
                    // buttons through isLoading.
                    BottomBarBuyCta(
                        text = stringResource(R.string.bundles_cta_create_bundle),
                        canOffer = state.selectedItemCount >= 1,
                        expanded = state.allowsOffers ?: false,
                        onCreateBundle = onCreateBundle,
                        onMakeAnOffer = onMakeAnOffer,
                        isLoading = state.disableCta,
                        modifier = Modifier,
                    )
                }
            }
        }
    }
}
