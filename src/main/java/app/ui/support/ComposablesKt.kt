/*
 * Converts Compose annotated text into Android spanned text and defines two composables: an info
 * row with a heading and a clickable link, and a grid overlay button. buildSpannedText writes each
 * span style into a Parcel through ParcelEncoder. It then Base64-encodes the bytes and attaches
 * them as an Annotation over that span's range. ShowGridOverlay reads the grid's scroll state to
 * choose between a centered, expanded button and one shifted sideways. It measures the button's
 * own width after layout and uses that width to compute the shift.
 */
package app.ui.support

import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import app.text.ParcelEncoder
import app.ui.grid.isScrollingUp
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.infoIcon
import app.ui.text.annotatedStringResource
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.internal.measurement.B1_2

/**
 * When there are no span styles the plain string is returned unchanged, so a SpannableString is
 * built only when at least one annotation will be attached. Only spanStyles are read; paragraph
 * styles and other annotations of the AnnotatedString are not carried over.
 */
fun buildSpannedText(text: AnnotatedString): CharSequence {
    val spanStyles = text.spanStyles
    val plainText = text.text
    if (spanStyles.isEmpty()) return plainText

    val sp = SpannableString(plainText)
    val encoder = ParcelEncoder()
    encoder.parcel = Parcel.obtain()

    // Each span gets a fresh parcel, so its annotation holds only its own style; reusing the
    // previous parcel would append the earlier span's fields. For a span with only color and
    // italic set, the parcel holds id 1, the color as a long, then id 4 and byte 1.
    spanStyles.fastForEach { (style, start, end) ->
        encoder.parcel.recycle()
        encoder.parcel = Parcel.obtain()

        // Each set style attribute is written as an id byte followed by its value.
        if (style.color != Color.Unspecified) {
            encoder.encode(1.toByte())
            encoder.parcel.writeLong(style.color.value.toLong())
        }
        if (style.fontSize != TextUnit.Unspecified) {
            encoder.encode(2.toByte())
            encoder.encode(style.fontSize)
        }
        style.fontWeight?.let {
            encoder.encode(3.toByte())
            encoder.parcel.writeInt(it.weight)
        }
        style.fontStyle?.let {
            encoder.encode(4.toByte())
            encoder.encode(if (it == FontStyle.Italic) 1.toByte() else 0.toByte())
        }
        style.fontSynthesis?.let {
            encoder.encode(5.toByte())
            // Any synthesis value outside the four listed falls back to 0, the same code as None.
            val synthesis = when (it) {
                FontSynthesis.None -> 0.toByte()
                FontSynthesis.All -> 1.toByte()
                FontSynthesis.Weight -> 2.toByte()
                FontSynthesis.Style -> 3.toByte()
                else -> 0.toByte()
            }
            encoder.encode(synthesis)
        }
        style.fontFeatureSettings?.let {
            encoder.encode(6.toByte())
            encoder.parcel.writeString(it)
        }
        if (style.letterSpacing != TextUnit.Unspecified) {
            encoder.encode(7.toByte())
            encoder.encode(style.letterSpacing)
        }
        style.baselineShift?.let {
            encoder.encode(8.toByte())
            encoder.encode(it.multiplier)
        }
        style.textGeometricTransform?.let {
            encoder.encode(9.toByte())
            encoder.encode(it.scaleX)
            encoder.encode(it.skewX)
        }
        if (style.background != Color.Unspecified) {
            encoder.encode(10.toByte())
            encoder.parcel.writeLong(style.background.value.toLong())
        }
        style.textDecoration?.let {
            encoder.encode(11.toByte())
            encoder.parcel.writeInt(it.mask)
        }
        style.shadow?.let {
            encoder.encode(12.toByte())
            encoder.parcel.writeLong(it.color.value.toLong())
            encoder.encode(it.offset.x)
            encoder.encode(it.offset.y)
            encoder.encode(it.blurRadius)
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the annotation from growing when text is inserted at
        // either end of its range. The key string is what a reader must match to find these spans.
        // Base64 flag 0 is DEFAULT, which wraps long output with line breaks.
        sp.setSpan(
            Annotation(
                "androidx.compose.text.SpanStyle",
                Base64.encodeToString(encoder.parcel.marshall(), 0)
            ),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The parcel from the last span is returned to the caller's text only as encoded bytes and is
    // recycled here.
    encoder.parcel.recycle()
    return sp
}

@Composable
fun ActionButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(infoIcon(), null, null, LocalThemeColors.current.iconPrimary, IconSize.Medium, false)

        HorizontalSpacer(8.dp)

        Column {
            // Only this first text is marked as a heading in semantics, so accessibility services
            // can jump to it; only the second text reacts to clicks and calls onClick.
            Text(
                text = stringResource(2132088303),
                modifier = Modifier.semantics { heading() },
                color = LocalThemeColors.current.textPrimary,
                style = LocalAppTypography.current.body
            )

            VerticalSpacer(8.dp)

            Text(
                text = annotatedStringResource(2132088302),
                modifier = Modifier.clickable(onClick = onClick),
                color = LocalThemeColors.current.textPrimary,
                style = LocalAppTypography.current.link
            )
        }
    }
}

/**
 * show is a lambda read during composition. When it returns false nothing is emitted, and the
 * remembered width and visibility state below leave the composition, so the enter animation
 * replays when the overlay returns.
 */
@Composable
fun ShowGridOverlay(
    onClick: () -> Unit,
    show: () -> Boolean,
    lazyGridState: LazyGridState,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    if (!show()) return

    // The offset is zero and the button expanded only when isScrollingUp reports true and no
    // scroll is currently in progress.
    val isCentered = lazyGridState.isScrollingUp() && !lazyGridState.isScrollInProgress
    val buttonWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val layoutDirection = LocalLayoutDirection.current
    var screenWidth = configuration.screenWidthDp.dp
    // From API 35 the start and end system bar insets are subtracted from the configuration width
    // before centering the button.
    if (Build.VERSION.SDK_INT >= 35) {
        val insets = WindowInsets.systemBars.asPaddingValues()
        screenWidth = screenWidth - insets.calculateStartPadding(layoutDirection) -
            insets.calculateEndPadding(layoutDirection)
    }
    // This is the sideways shift from center with a 16 dp margin. On a 400 dp width with a 120 dp
    // button, (400 - 120) / 2 - 16 = 124 dp, converted to pixels. Before the first size change
    // buttonWidth is 0, so the first shift uses the full width.
    val offsetPx = with(density) {
        ((screenWidth - buttonWidth.value) / 2 - 16.dp).toPx()
    }

    // showOverlay starts false and is set true only after the first composition, so
    // AnimatedVisibility sees a change and runs its enter transition; starting it as true would
    // skip that animation.
    val showOverlay = remember { mutableStateOf(false) }
    val offset = animateIntOffsetAsState(
        if (isCentered) IntOffset.Zero else IntOffset(offsetPx.toInt(), 0)
    )
    LaunchedEffect(Unit) {
        showOverlay.value = true
    }
    // initialOffsetY = { it } starts the content one full height of its own below its final place,
    // sliding up while fading in.
    AnimatedVisibility(
        visible = showOverlay.value,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn()
    ) {
        // The offset is read inside the lambda form, so animation frames move the box without
        // recomposing it. onSizeChanged writes the measured width back into buttonWidth, which
        // updates offsetPx on the next composition.
        Box(
            modifier = modifier
                .offset { offset.value }
                .onSizeChanged { buttonWidth.value = with(density) { it.width.toDp() } }
        ) {
            OverlayActionButton(enabled = enabled, expanded = isCentered, onClick = onClick)
        }
    }
}
