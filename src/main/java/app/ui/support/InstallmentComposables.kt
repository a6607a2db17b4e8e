/*
 * Holds composables for a bounded, clipped landing image and for an installment plan row, plus
 * helpers for a Long that packs two floats, x in the high 32 bits and y in the low 32 bits. The
 * two composables read theme locals for shape, typography and colour, and take their outer layout
 * from the caller's modifier. The packed-value helpers are pure and unpack each half with
 * Float.fromBits before testing or bounding it. The last helper keeps one N0_2 per hosting view.
 */
package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.N0_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.jalnodor.ClickableModifiers
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.Icon2
import app.ui.compose12.TextFieldComposable
import app.ui.landing.ImageUriPainter
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColors
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/** Shows the image of [model], clipped to the theme shape and bounded in height. */
@Composable
internal fun ImageTextBlock(
    model: ImageTextModel,
    isDarkTheme: Boolean,
    modifier: Modifier
) {
    // Width fills the parent and height stays between 200 and 400 dp, and only then is the result
    // clipped to the rounded theme shape.
    val resolvedModifier = ClickableModifiers.clip(
        modifier.fillMaxWidth().heightIn(min = 200.dp, max = 400.dp),
        AppThemeProvider.LocalShapes.current.rounded
    )
    val image = model.image
    // When the model has no image the painter passed here is null; otherwise the painter is
    // resolved for the current isDarkTheme value.
    TextFieldComposable.RemoteImage(
        painter = image?.let { ImageUriPainter.painterFor(it, isDarkTheme) },
        contentDescription = stringResource(AuBusinessKit.string.deeplink_landing_description),
        modifier = resolvedModifier,
        contentScale = v1.q_2.e
    )
}

/**
 * Renders one installment plan row: a label chosen by [noInstallmentsText], followed by a chevron.
 */
@Composable
internal fun InstallmentsPaymentMethodItem(
    method: InstallmentsPaymentMethod,
    modifier: Modifier,
    noInstallmentsText: Boolean
) {
    // The row always fills the width, on top of the passed modifier.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both branches format the same details and use the same colour. They differ only in
            // the string resource and in the highlighted body style used for the no-installment
            // wording.
            if (noInstallmentsText) {
                val text = stringResource(
                    fr.ixvator.features.selectpaymentmethod.R.string.installments_no_installment_before,
                    method.details.formatContentDescription()
                )
                val style = AppTypography.LocalTypography.current.bodyHighlighted
                val color = ThemeColors.LocalColors.current.textColor()
                TextComponent.Text(text = text, color = color, style = style)
            } else {
                val text = stringResource(
                    fr.ixvator.features.selectpaymentmethod.R.string.installments_x_installments,
                    method.details.formatContentDescription()
                )
                val style = AppTypography.LocalTypography.current.body
                val color = ThemeColors.LocalColors.current.textColor()
                TextComponent.Text(text = text, color = color, style = style)
            }
        }
        // The chevron is decorative and drawn at a fixed 47 by 15 dp.
        Icon2.ResourceImage(
            AuBusinessKit.drawable.core_drawable_ic_chevron_s,
            contentDescription = null,
            modifier = Modifier.size(47.dp, 15.dp),
            contentScale = v1.q_2.e
        )
    }
}

// [value] packs x in the high 32 bits and y in the low 32 bits, both as float bits.
internal fun nonZeroAxisMask(value: Long): Int {
    // Bit 1 is set when |x| ≥ 0.5 and bit 2 when |y| ≥ 0.5. For example, x = 0.7 and y = -0.2 give
    // 1, while x = -0.5 and y = 3 give 3. NaN fails both comparisons, so its bit stays clear.
    var mask = 0
    if (abs(Float.fromBits((value shr 32).toInt())) >= 0.5f) mask = 1
    if (abs(Float.fromBits((value and 0xFFFFFFFFL).toInt())) >= 0.5f) mask = mask or 2
    return mask
}

// Each packed axis of [value] is compared with the negated bound at the same index of [bounds].
internal fun clampToBounds(bounds: IntArray, value: Long): Long {
    // bounds needs at least two entries. A non-negative axis keeps its value only if the negated
    // bound exceeds it and otherwise takes the negated bound. A negative axis keeps its value only
    // if the negated bound is below it. With bounds[0] = 10: x = 3 gives -10, x = -15 gives -10,
    // and x = -4 gives -4.
    val xValue = Float.fromBits((value shr 32).toInt())
    val x = if (xValue >= 0f) {
        val neg = bounds[0] * -1f
        if (neg > xValue) xValue else neg
    } else {
        val neg = bounds[0] * -1f
        if (neg < xValue) xValue else neg
    }
    val yValue = Float.fromBits((value and 0xFFFFFFFFL).toInt())
    val y = if (yValue >= 0f) {
        val neg = bounds[1] * -1f
        if (neg > yValue) yValue else neg
    } else {
        val neg = bounds[1] * -1f
        if (neg < yValue) yValue else neg
    }
    // Masking y's bits with 0xFFFFFFFF stops sign extension of the Int from overwriting x in the
    // high half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

internal fun negateTruncated(value: Float): Int {
    // The value is rounded away from zero and then negated: 2.3 gives -3, -2.3 gives 3, and 0
    // gives 0. Float.toInt saturates out-of-range values and turns NaN into 0 before the negation.
    val rounded = if (value >= 0f) ceil(value.toDouble()) else floor(value.toDouble())
    return rounded.toFloat().toInt() * -1
}

@Composable
internal fun rememberAndroidTextToolbar(): N0_2 {
    val view = LocalView.current
    // Keyed on the current view, so a new N0_2 is built only when the hosting view changes and the
    // same instance is reused across recompositions.
    return remember(view) { N0_2(view) }
}
