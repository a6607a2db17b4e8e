/*
 * Renders a bordered card of up to three icon-and-text rows describing how an ad can be shipped or
 * handed over, or nothing at all for the NoShipping state. The public composable switches on the
 * UI state and keeps two remembered flags recording whether the first and second texts wrapped
 * onto more than one line. It uses those flags to choose each row's vertical alignment. The first
 * row's text comes from a private helper that picks a price-formatted annotated string or a plain
 * string resource by ShippingInfo subtype and reports wrapping through a callback. The third row
 * appears only when the state carries one.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.part

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.bdcui.compose.icons.BdcIcon
import com.fenlelia.spark.res.annotatedStringResource

@Composable
fun AdViewAwareness(
    state: AdViewAwarenessUiState,
    modifier: Modifier = Modifier
) =
    when (state) {
        // NoShipping emits no layout at all, so the caller's modifier is ignored and no card or
        // border is drawn.
        AdViewAwarenessUiState.NoShipping -> Unit
        is AdViewAwarenessUiState.ShippingInfo -> {

            // Set only from the first text's onTextLayout, after layout has run; the write
            // triggers recomposition, so a wrapping text is first placed with centered alignment
            // and then re-placed with top alignment on the next pass.
            var isFirstItemMultiLine by remember {
                mutableStateOf(false)
            }
            var isSecondItemMultiLine by remember {
                mutableStateOf(false)
            }

            // The caller's modifier goes on the outer surface only; inner rows use fresh
            // modifiers.
            Surface(
                border = BorderStroke(width = 1.dp, color = SparkTheme.colors.neutral.dim4),
                shape = SparkTheme.shapes.small,
                modifier = modifier,
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With a wrapped text, Top keeps the icon level with the first text line
                    // instead of floating at the middle of a tall block; for one line, centering
                    // lines the icon up with the text.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = when {
                            isFirstItemMultiLine -> Alignment.Top
                            else -> Alignment.CenterVertically
                        },
                    ) {
                        // Padding comes after background, so the tinted circle fills the whole
                        // 32dp while the drawable is inset to 32 - 2 × 8 = 16dp in its center.
                        Illustration(
                            drawableRes = state.firstItem.icon,
                            modifier = Modifier
                                .size(32.dp)
                                .background(
                                    color = SparkTheme.colors.supportContainer,
                                    shape = SparkTheme.shapes.full
                                )
                                .padding(8.dp),
                            colorFilter = ColorFilter.tint(SparkTheme.colors.onSupportContainer)
                        )
                        HorizontalSpacer(16.dp)
                        // The helper reports lineCount > 1 on every layout, so a text laid out on
                        // 2 lines sets the flag true and one on a single line sets it back to
                        // false.
                        AwarenessFirstText(info = state, onMultiLineCountChange = {
                            isFirstItemMultiLine = it
                        })
                    }
                    VerticalSpacer(16.dp)
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = when {
                            isSecondItemMultiLine -> Alignment.Top
                            else -> Alignment.CenterVertically
                        },
                    ) {
                        Illustration(
                            drawableRes = state.secondItem.icon,
                            modifier = Modifier
                                .size(32.dp)
                                .background(
                                    color = SparkTheme.colors.supportContainer,
                                    shape = SparkTheme.shapes.full
                                )
                                .padding(8.dp),
                            colorFilter = ColorFilter.tint(SparkTheme.colors.onSupportContainer)
                        )
                        HorizontalSpacer(16.dp)
                        // Unlike the first row, this text is always a plain string resource with
                        // no price argument, and its color falls back to the text component's
                        // default.
                        Text(
                            text = stringResource(id = state.secondItem.textRes),
                            style = SparkTheme.typography.body2,
                            onTextLayout = {
                                isSecondItemMultiLine = it.lineCount > 1
                            }
                        )
                    }

                    // A null third item drops both the spacer and the row, so the card ends after
                    // the second row.
                    state.thirdItem?.let { item ->
                        VerticalSpacer(16.dp)
                        // This row's alignment is fixed to centered; its text reports no line
                        // count, so a wrapped third text still centers its icon.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Illustration(
                                drawableRes = item.icon,
                                modifier = Modifier
                                    .size(32.dp)
                                    .background(
                                        color = SparkTheme.colors.supportContainer,
                                        shape = SparkTheme.shapes.full
                                    )
                                    .padding(8.dp),
                                colorFilter = ColorFilter.tint(SparkTheme.colors.onSupportContainer)
                            )
                            HorizontalSpacer(16.dp)
                            Text(
                                text = stringResource(id = item.textRes),
                                style = SparkTheme.typography.body2,
                            )
                            // The optional cards icon sits 4dp after the text and is the only
                            // illustration here given a content description.
                            if (item.hasTrailingIcon) {
                                HorizontalSpacer(4.dp)
                                Illustration(
                                    drawableRes = BdcIcon.cards,
                                    contentDescription = stringResource(id = R.string.adview_bdc_awareness_cards_content_description),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

/**
 * Each branch passes the same modifier, color, style and line-count callback, differing only in
 * how the text is built; the when over the state type has to cover every ShippingInfo subtype.
 */
@Composable
private fun AwarenessFirstText(
    info: AdViewAwarenessUiState.ShippingInfo,
    onMultiLineCountChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) = when (info) {
    is AdViewAwarenessUiState.ShippingInfo.FaceToFaceAndShipping -> Text(
        text = annotatedStringResource(info.firstItem.textRes, info.price),
        modifier = modifier,
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body2,
        onTextLayout = {
            onMultiLineCountChange(it.lineCount > 1)
        }
    )

    is AdViewAwarenessUiState.ShippingInfo.Shipping -> Text(
        text = annotatedStringResource(info.firstItem.textRes, info.price),
        modifier = modifier,
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body2,
        onTextLayout = {
            onMultiLineCountChange(it.lineCount > 1)
        }
    )

    // Both face-to-face-only cases share one branch and use the plain resource without formatting
    // in a price.
    AdViewAwarenessUiState.ShippingInfo.FaceToFaceOnlyDonation,
    AdViewAwarenessUiState.ShippingInfo.FaceToFaceOnly -> Text(
        text = stringResource(id = info.firstItem.textRes),
        modifier = modifier,
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body2,
        onTextLayout = {
            onMultiLineCountChange(it.lineCount > 1)
        }
    )
}
