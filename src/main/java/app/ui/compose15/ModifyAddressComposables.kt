/*
 * Builds the Compose pieces of an address-change screen: a price label and a gradient bar that
 * track one position from 0 to 1, the summary content with its two action buttons, a card for bank
 * details, and a mapping between two phone-number origin types. The price label and the bar each
 * measure their own width with onSizeChanged and keep it in remembered state. They turn fixed dp
 * widths into fractions so that weighted spacers can place an element at the given position. The
 * buttons change no state themselves; they pass UIEvent values to the caller's onUIEvent callback,
 * and the loading state comes back through DrasaNixRequestState.
 */
package app.ui.compose15

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.notificationpreferences.ui.RichText
import com.fenlelia.spark.components.text.Text
import app.ui.compose12.Illustration
import com.fenlelia.spark.components.surface.Surface
import app.ui.composables.PrimaryButton
import app.ui.composables.SecondaryButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import ui.theme.AppTypography
import ui.theme.ThemeColors
import app.ui.theme.ThemeShapes
import app.ui.theme.highlight
import app.ui.theme.resolved
import fr.ixvator.core.Price
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.drasanix.presentation.UIEvent
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberInputOrigin
import origin.PhoneNumberOrigin

/**
 * Draws only a box filled with the theme surface color; its size and any border come from the
 * caller's modifier.
 */
@Composable
fun ColoredBox(modifier: Modifier) = Spacer(modifier.background(ThemeColors.current.surface))

/**
 * Shows [price] above a gradient bar whose indicator sits at [weight] (from 0 to 1),
 * with the bar's two end labels below it.
 */
@Composable
fun PriceBar(price: Price, weight: Float, modifier: Modifier = Modifier) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
) {
    // The label and the bar get the same weight, so the price text sits above the bar's indicator.
    PriceSegment(price, weight, modifier = Modifier.fillMaxWidth())
    ProgressBar(weight, Modifier.fillMaxWidth())
    ModifyAddressHeader(Modifier.fillMaxWidth())
}

@Composable
fun PriceSegment(price: Price, weight: Float, modifier: Modifier) {
    // Both widths start at 0.dp and are set by onSizeChanged after layout; each update causes
    // recomposition, so the spacer weights below are computed again from the measured sizes.
    var rowWidth by remember { mutableStateOf(0.dp) }
    var textWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Row(
        modifier = modifier.onSizeChanged { rowWidth = with(density) { it.width.toDp() } },
    ) {
        // Centers the price text on the weight position, kept inside the row
        val fixedWeight = textWidth / rowWidth
        // Worked example: a 300dp row and a 60dp text give fixedWeight 0.2. With weight 0.5 the
        // leading weight is 0.5 − 0.1 = 0.4 and the trailing one is 1 − 0.6 = 0.4. The two spacers
        // split the 240dp left over equally, so the text's center lands at 150dp, half the row.
        val actualWeight = (weight - fixedWeight / 2).coerceIn(0f, 1f)
        val actualTrailingWeight = (1f - (fixedWeight + actualWeight)).coerceIn(0f, 1f)
        // A weight that clamps to 0 drops its spacer, since Row's weight modifier requires a
        // positive value. With weight 0.05 the leading side clamps to 0 and the text sits flush
        // left; with weight 0.95 the trailing side clamps to 0 and it sits flush right.
        if (actualWeight > 0f) {
            Spacer(Modifier.height(4.dp).weight(actualWeight))
        }
        Text(
            text = stringResource(R.string.modify_address_request_new_address_price, LotPriceSummary.formatPrice(price)),
            modifier = Modifier.onSizeChanged { textWidth = with(density) { it.width.toDp() } },
            textAlign = TextAlign.Center,
            style = AppTypography.current.body.highlight,
        )
        if (actualTrailingWeight > 0f) {
            Spacer(Modifier.height(4.dp).weight(actualTrailingWeight))
        }
    }
}

@Composable
fun ModifyAddressHeader(modifier: Modifier) {
    // SpaceBetween pushes the two caption strings to opposite ends of the row, under the two ends
    // of the bar.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(R.string.modify_address_request_summary_current_address_cta),
            style = AppTypography.current.caption,
        )
        Text(
            text = stringResource(R.string.modify_address_request_summary_current_address_note),
            style = AppTypography.current.caption,
        )
    }
}

@Composable
fun ProgressBar(progress: Float, modifier: Modifier) {
    val density = LocalDensity.current
    var barWidth by remember { mutableStateOf(0.dp) }
    Row(
        modifier = modifier
            .height(4.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color(47, 91, 48),
                        Color(78, 152, 80),
                        Color(236, 90, 19),
                        Color(137, 56, 15),
                    )
                ),
                ThemeShapes.current.bar,
            )
            .onSizeChanged { barWidth = with(density) { it.width.toDp() } },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Share of the bar taken by the indicator and the gaps around it
        val fixedWeight = (2.dp * 2 + 4.dp * 2 + 12.dp) / barWidth
        // With a 240dp bar, fixedWeight is 24 / 240 = 0.1. Progress 0.5 then gives leading and
        // trailing weights of 0.45 each, which centers the indicator group. Progress 0 removes the
        // leading spacer and pins the indicator to the left end.
        val actualWeight = (progress - fixedWeight / 2).coerceIn(0f, 1f)
        val actualTrailingWeight = (1f - (fixedWeight + actualWeight)).coerceIn(0f, 1f)
        if (actualWeight > 0f) {
            Spacer(Modifier.height(4.dp).weight(actualWeight))
        }
        // The 4dp surface-colored spacers on each side cut a gap in the gradient around the
        // indicator.
        Spacer(Modifier.size(4.dp).background(ThemeColors.current.surface))
        // Unbounded wrapContentHeight lets the 12dp circle extend past the 4dp-high row while
        // staying vertically centered on it; the 2dp outline is drawn within those 12dp.
        ColoredBox(
            Modifier
                .wrapContentHeight(Alignment.CenterVertically, unbounded = true)
                .size(12.dp)
                .border(2.dp, ThemeColors.current.outlineHigh, ThemeShapes.current.circle)
        )
        Spacer(Modifier.size(4.dp).background(ThemeColors.current.surface))
        if (actualTrailingWeight > 0f) {
            Spacer(Modifier.height(4.dp).weight(actualTrailingWeight))
        }
    }
}

@Composable
fun BottomSheetButton(onUIEvent: (Any) -> Unit) {
    // A click only emits UIEvent.BackPressed; whoever handles onUIEvent decides what that does.
    SecondaryButton(
        onClick = { onUIEvent(UIEvent.BackPressed) },
        text = stringResource(R.string.modify_address_request_pay_cta_link),
        modifier = Modifier.fillMaxWidth(),
        intent = ButtonIntent.Support,
    )
}

/**
 * The Column puts 8dp between all children, and each VerticalSpacer(16.dp) adds to that gap: the
 * illustration and the title end up 8 + 16 + 8 = 32dp apart.
 */
@Composable
fun ModifyAddressContent(
    onUIEvent: (Any) -> Unit,
    screenState: DrasaNixRequestState,
    s: String?,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    Illustration(
        resourceId = R.drawable.ico_collab,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
    VerticalSpacer(16.dp)
    Text(
        text = stringResource(R.string.modify_address_request_summary_next_step),
        textAlign = TextAlign.Start,
        style = AppTypography.current.title,
    )
    RichText(
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.modify_address_request_summary_address_label))
            }
            // A null s becomes an empty string, which leaves the bold label followed by a single
            // space.
            append(" ${s.orEmpty()}")
        },
        textAlign = TextAlign.Start,
    )
    VerticalSpacer(16.dp)
    LoadingButton(onUIEvent = onUIEvent, screenState = screenState)
    BottomSheetButton(onUIEvent = onUIEvent)
}

@Composable
fun LoadingButton(onUIEvent: (Any) -> Unit, screenState: DrasaNixRequestState) {
    // Only the LoadingTransferModifiedAddressToSeller state shows the button as loading; every
    // other state shows it idle. Each click sends UIEvent.SendModifiedAddressToSeller.
    val isLoading = screenState is DrasaNixRequestState.LoadingTransferModifiedAddressToSeller
    PrimaryButton(
        onClick = { onUIEvent(UIEvent.SendModifiedAddressToSeller) },
        text = stringResource(R.string.modify_address_request_summary_cta),
        modifier = Modifier.fillMaxWidth(),
        isLoading = isLoading
    )
}

/**
 * Shows the owner paired with the BIC inside an outlined card, and the owner again paired with the
 * bank name when one is given. mergeDescendants makes accessibility services read the card's texts
 * as a single element.
 */
@Composable
fun BicCard(
    owner: String,
    bank: String?,
    bic: String,
    onCopyClick: (String) -> Unit,
    modifier: Modifier = Modifier
) = Surface(
    modifier = modifier.semantics(mergeDescendants = true) {},
    shape = ThemeShapes.current.card,
    border = BorderStroke(1.dp, ThemeColors.current.outline),
) {
    // The whole column is one click target, so tapping either row passes bic, never bank, to
    // onCopyClick.
    Column(modifier = Modifier.clickable { onCopyClick(bic) }) {
        LabeledText(owner, bic)
        if (bank != null) {
            LabeledText(owner, bank)
        }
    }
}

/**
 * Stacks a neutral-colored first line over a highlighted second line. Any string can go in the
 * second slot; BicCard passes a bank name there as well as a BIC.
 */
@Composable
fun LabeledText(owner: String, bic: String) {
    Column {
        Text(
            text = owner,
            color = ThemeColors.current.neutral.resolved(),
            style = AppTypography.current.body,
        )
        Text(
            text = bic,
            style = AppTypography.current.body.highlight,
        )
    }
}

/**
 * Compares the receiver's name with each PhoneNumberOrigin entry name in declaration order,
 * ignoring case, and the first match wins. A name with no match falls back to MyAccount, so the
 * function always returns a value.
 */
fun PhoneNumberInputOrigin.toPhoneNumberOrigin(): PhoneNumberOrigin {
    val originName = name
    return PhoneNumberOrigin.entries.firstOrNull { it.name.equals(originName, ignoreCase = true) }
        ?: PhoneNumberOrigin.MyAccount
}
