/*
 * Two composables draw the confirmation screen from a ConfirmationState, and both scroll
 * vertically inside the caller's padding. ConfirmationResultContent shows an image, a centred
 * title built from the formatted price, and an optional summaries panel. When isObvoMex is true it
 * adds a second title and BuyerInfo. ConfirmationContent shows either discount details or a plain
 * price text, then a text chosen by isObvoMex, SellerInfo, a separator, a caption and a low-stock
 * banner.
 */
package app.ui.availability

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import obmeno.ObmeNoDetails
import common.formatted
import common.screenContentPadding
import dimens.screenVerticalPadding
import images.DrawableImage
import kotlinx.collections.immutable.toImmutableList
import modifiers.horizontalAlign
import separators.Separator
import sizes.ContentSpacing
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalTypography

@Composable
fun ConfirmationResultContent(
    state: ConfirmationState,
    isObvoMex: Boolean,
    innerPadding: PaddingValues,
) {
    // The caller's padding is applied before verticalScroll, so it stays fixed outside the
    // scrolling area. The vertical and content paddings come after it, so they scroll with the
    // children.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .padding(vertical = screenVerticalPadding())
            .screenContentPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
    ) {
        // spacedBy still puts 16dp between this spacer and the image, so the image starts 8 + 16 =
        // 24dp below the top padding.
        VerticalSpacer(8.dp)
        DrawableImage(
            2131231687,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(161.dp, 103.dp)
        )
        // The price is passed through formatted() and inserted as the argument of the string
        // resource.
        Text(
            text = stringResource(2132088016, state.price.formatted()),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title
        )
        // Only a null list skips the panel. An empty list is still passed to InformationPanel.
        state.summaries?.let {
            InformationPanel(it.toImmutableList())
        }
        // Both the extra title and BuyerInfo depend on the same flag, so they appear together or
        // not at all.
        if (isObvoMex) {
            Text(
                text = stringResource(2132087998),
                style = LocalTypography.current.title
            )
            BuyerInfo()
        }
    }
}

@Composable
fun ConfirmationContent(
    state: ConfirmationState,
    isObvoMex: Boolean,
    paddingValues: PaddingValues,
) {
    // Only the caller's padding is applied here, outside the scroll. There is no extra vertical or
    // content padding inside it.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(ContentSpacing, Alignment.Top)
    ) {
        // The image is drawn only when isObvoMex is false, so with the flag set the column starts
        // directly with the price or discount text.
        if (!isObvoMex) {
            DrawableImage(
                2131231693,
                contentDescription = null,
                modifier = Modifier
                    .size(142.dp)
                    .horizontalAlign(Alignment.CenterHorizontally),
                contentScale = v1.q_2.c
            )
        }
        // The comparison with true covers a nullable obmeNoState: both null and false fall through
        // to the plain price branch.
        if (state.obmeNoState?.isDiscountApplied == true) {
            Text(
                text = stringResource(2132088019),
                style = LocalTypography.current.body
            )
            // On the discount path, the summaries panel is flagged with showingDiscount, and
            // ObmeNoDetails receives the same state that selected this branch.
            state.summaries?.let {
                InformationPanel(it.toImmutableList(), showingDiscount = true)
            }
            ObmeNoDetails(state.obmeNoState, null)
        } else {
            // Without a discount, neither the summaries panel nor the discount details are shown,
            // even if summaries is non-null.
            Text(
                text = stringResource(2132088017, state.price.toString()),
                style = LocalTypography.current.body
            )
        }
        Text(
            text = if (isObvoMex) stringResource(2132087952) else stringResource(2132087966)
        )
        if (isObvoMex) {
            SellerInfo()
        }
        Separator()
        Text(
            text = stringResource(2132088015),
            style = LocalTypography.current.caption
        )
        // The banner animates in and out as hasLowStock changes. The view model starts it at false
        // and sets it only after loading, so a low-stock result makes it animate in.
        AnimatedVisibility(state.hasLowStock) {
            LowStockBanner()
        }
    }
}
