/*
 * Builds the "your data" settings section and a few small helpers for it. ManageDataSection stacks
 * headings and body text in a vertically scrolling column. Depending on isEnabled, it shows either
 * the tappable ManageDataLink or a plain explanatory line. ManageDataLink tags only the label part
 * of a formatted sentence, so only taps on that label reach the callback. LabelWithOptionalAction
 * draws a tinted banner with an optional button. The remaining functions are standalone: a NaN
 * fallback for floats, a lookup of the e-wallet deduction in split-payment data, and text
 * foreground interpolation that relies on applyAlpha.
 */
package app.ui.compose15

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.lerpDiscrete
import androidx.compose.ui.text.style.BrushStyle
import androidx.compose.ui.text.style.ColorStyle
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.util.lerp
import app.common.ValueProvider
import app.notificationpreferences.ui.TextComponent
import app.offers.PaymentMethodType
import app.ui.components.ContainedTextButton
import app.carousel.Dimens
import app.ui.design.ResourceText
import app.ui.icons.AppIcons
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import app.ui2.ComposeUtils
import com.google.android.gms.internal.measurement.B1
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData

@Composable
internal fun ManageDataSection(
    isEnabled: Boolean,
    modifier: Modifier,
    onManageDataClick: () -> Unit
) {
    // The whole section scrolls as one unit, and rememberScrollState keeps the scroll position
    // across recompositions.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        TextComponent(
            text = stringResource(id = R.string.adoptions_your_data),
            style = LocalAppTypography.current.subhead
        )

        ComposeUtils(Dimens.medium)

        // When the flag is true, the user gets an actionable link. Otherwise they only get a
        // sentence, and no callback can fire.
        if (isEnabled) {
            ManageDataLink(onClick = { onManageDataClick() })
        } else {
            TextComponent(
                text = stringResource(id = R.string.adoptions_adjust_personalized_ads),
                style = LocalAppTypography.current.body
            )
        }

        ComposeUtils(Dimens.extraLarge)

        TextComponent(
            text = stringResource(id = R.string.adoptions_requests_incorrect_information_adjust),
            style = LocalAppTypography.current.subhead
        )

        ComposeUtils(Dimens.medium)

        ResourceText(
            textRes = R.string.adoptions_modify_your_data,
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun ManageDataLink(onClick: () -> Unit) {
    val linkFormat = stringResource(id = R.string.adoptions_manage_provider_consent)
    val linkLabel = stringResource(id = R.string.adoptions_manage)
    // The clickable span is found by searching the formatted sentence for the label. For example,
    // if the format were "%s your consent" and the label "Manage", then start is 0 and end is 6.
    val linkText = buildAnnotatedString {
        // The label is substituted into the localized sentence, so its position depends on the
        // translation and is found at runtime rather than assumed.
        val text = String.format(linkFormat, linkLabel)
        val start = remember { text.indexOf(linkLabel) }
        val end = remember { linkLabel.length + start }
        append(text)
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
        // The annotation covers exactly the same range as the bold style, so the bold text and the
        // tappable area always match.
        addStringAnnotation(tag = "handle_data_tag", annotation = "handle_data_annotation", start = start, end = end)
    }

    ClickableText(
        text = linkText,
        style = LocalAppTypography.current.body,
        onClick = { offset ->
            if (linkText.getStringAnnotations(tag = "handle_data_tag", start = offset, end = offset).isNotEmpty()) {
                onClick()
            }
        }
    )
}

@Composable
fun LabelWithOptionalAction(text: String, modifier: Modifier, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
    // The banner pairs a leading icon with a text column. The shared medium spacing applies both
    // between the icon and the column and between the text and the button.
    Row(
        modifier = modifier
            .background(color = LocalAppColors.current.neutralContainer, shape = LocalAppShapes.current.medium)
            .padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        B1.b(AppIcons.Info, contentDescription = null, tint = LocalAppColors.current.onNeutralContainer)
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
            TextComponent(
                text = text,
                color = LocalAppColors.current.onNeutralContainer
            )
            // The button appears only when both the label and the callback are given. Passing just
            // one of them shows the text alone.
            if (actionLabel != null && onAction != null) {
                ContainedTextButton(
                    onClick = onAction,
                    text = actionLabel,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

fun Float.orDefault(default: ValueProvider<Float>): Float {
    // The provider is invoked only for NaN. Infinities and ordinary numbers are returned
    // unchanged.
    return if (this.isNaN()) default() else this
}

/**
 * Only the first eligible method of type EWALLET is used, and its amount is wrapped. Without such
 * a method the result is null.
 */
fun SplitPaymentTransactionData.findEWalletDeduction(): EWalletDeduction? =
    eligiblePaymentMethods.firstOrNull { it.type == PaymentMethodType.EWALLET }
        ?.let { EWalletDeduction(it.amount) }

/**
 * Colors are interpolated; two brushes switch discretely while their alpha is interpolated;
 * a color and a brush switch discretely.
 */
fun lerpBrush(start: TextForegroundStyle, stop: TextForegroundStyle, fraction: Float): TextForegroundStyle {
    // Neither side is a brush, so plain colors are blended. For example, fraction 0.5 between
    // black and white gives mid-gray. An unspecified blend becomes Unspecified rather than a
    // ColorStyle.
    if (start !is BrushStyle && stop !is BrushStyle) {
        val color = lerp(start.color, stop.color, fraction)
        return if (color.isSpecified) ColorStyle(color) else TextForegroundStyle.Unspecified
    }
    if (start is BrushStyle && stop is BrushStyle) {
        // A brush cannot be blended, so lerpDiscrete picks one of the two brushes. The alpha
        // values still blend smoothly: alphas 1 and 0.5 at fraction 0.5 give 0.75.
        val brush: Brush? = lerpDiscrete(start.brush, stop.brush, fraction)
        val alpha = lerp(start.alpha, stop.alpha, fraction)
        return when (brush) {
            null -> TextForegroundStyle.Unspecified
            is SolidColor -> {
                val color = brush.value.applyAlpha(alpha)
                if (color.isSpecified) ColorStyle(color) else TextForegroundStyle.Unspecified
            }
            is ShaderBrush -> BrushStyle(brush, alpha)
        }
    }
    // Mixed color and brush styles cannot be combined, so the whole style switches from one side
    // to the other.
    return lerpDiscrete(start, stop, fraction)
}

fun Color.applyAlpha(alpha: Float): Color {
    // Alpha that is NaN or at least 1 leaves the color untouched. Otherwise the alphas multiply: a
    // color at alpha 0.8 with alpha 0.5 ends at 0.4.
    return if (alpha.isNaN() || alpha >= 1f) this else this.copy(alpha = this.alpha * alpha)
}
