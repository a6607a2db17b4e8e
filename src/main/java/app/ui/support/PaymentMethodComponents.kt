/*
 * Builds selectable payment-method cards and a deposit-information block in Compose, and measures
 * the pixel bounds of styled text. SelectablePaymentMethod draws a bordered surface whose whole
 * area selects the method, then places PaymentMethodRow, which holds the ScanScreen control and
 * the caller's row content, above extra caller content. Both click paths report the same
 * PaymentMethod through onSelect, so the caller owns the selected state. getCharSequenceBounds
 * stands alone and measures text run by run when metric-affecting spans are present.
 */
package app.ui.support

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.autofill.TextBoundsApi29
import app.delivery6.DropOffInformation
import app.fenlelio.IconProvider
import app.ui.compose15.ScanScreen
import app.ui.compose15.annotatedStringResource
import app.ui.compose15.formattedAnnotatedStringResource
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import ui.surface.AppSurface
import ui.text.AppText
import ui.theme.LocalAppShapes
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors

/**
 * Lays out one horizontal line: a 20dp ScanScreen control, an 8dp gap, then the caller's RowScope
 * content, vertically centred with 16dp side and 24dp vertical padding.
 */
@Composable
fun PaymentMethodRow(
    paymentMethod: PaymentMethod,
    selected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    content: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Semantics of the control are cleared, so it exposes no accessibility node of its own;
        // clicks still call onSelect with this row's method.
        ScanScreen(selected = selected, onClick = {
            onSelect(paymentMethod)
        }, modifier = Modifier
            .size(20.dp).clearAndSetSemantics { })


        HorizontalSpacer(8.dp)
        content()
    }
}

/**
 * Wraps PaymentMethodRow in a surface whose border and click target reflect selection; onDetails
 * becomes the row content, and content is stacked below the row.
 */
@Composable
fun SelectablePaymentMethod(
    method: PaymentMethod,
    selected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    onDetails: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null it shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A selected card gets a 2dp border in outlineSelected, an unselected one 1dp in outline.
    val borderWidth = if (selected) 2.dp else 1.dp
    val borderColor = if (selected) {
        LocalThemeColors.current.outlineSelected
    } else {
        LocalThemeColors.current.outline
    }

    AppSurface(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                onClick = { onSelect(method) },
                role = null
            ),
        shape = LocalAppShapes.current.medium,
        border = BorderStroke(borderWidth, borderColor)
    ) {
        Column {
            // The same onSelect is passed down, so tapping either the card or the inner control
            // selects the method.
            PaymentMethodRow(method, selected, onSelect, onDetails)
            content()
        }
    }
}



/**
 * Shows a subtitle with a tappable info icon, then, only when info and its dropOffDetails are both
 * non-null, a filled surface with the formatted deposit text.
 */
@Composable
fun ShippingBalDepositInfo(
    info: DropOffInformation?,
    showShippingBALDepositInfoDialogCallback: () -> Unit,
    modifier: Modifier
) {
    // The subtitle's plain text is also handed to the icon call below alongside the info icon.
    val helper = annotatedStringResource(R.string.deposit_sheet_subtitle)
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = helper,
                modifier = Modifier.weight(1f),
                color = LocalThemeColors.current.onSurface,
                style = LocalAppTypography.current.body,
            )
            B1_2.b(
                IconProvider.info(),
                helper.text,
                Modifier
                    .size(24.dp)
                    .padding(start = 10.dp)
                    .clickable {
                        // Tapping the 24dp icon area only invokes the caller's callback; the
                        // dialog itself is shown elsewhere.
                        showShippingBALDepositInfoDialogCallback()
                    },
            )
        }
        // The first and second values of dropOffDetails fill the formatted string resource; with
        // no details nothing is drawn after the row.
        info?.dropOffDetails?.let { details ->
            val depositText = formattedAnnotatedStringResource(2132088642, details.first, details.second)
            AppSurface(
                modifier = Modifier.fillMaxWidth(),
                shape = LocalAppShapes.current.medium,
                color = LocalThemeColors.current.surfaceContainer
            ) {
                AppText(text = depositText)
            }
        }
    }
}

/**
 * Measures the bounds of [sequence] between [start] and [end], applying any
 * [MetricAffectingSpan] found on the text to the paint of each span run.
 */
fun getCharSequenceBounds(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): Rect {
    if (sequence is Spanned) {
        // Starting one before start lets a span beginning exactly at start count; if the first
        // transition found is end, no metric span changes inside the range and the plain
        // measurement below is used.
        if (sequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            val rect = Rect()
            val spanRect = Rect()
            val spanPaint = TextPaint()
            var current = start
            // Walks span runs; for runs of widths 30 and 20, right grows 0 to 30 to 50 while left
            // stays 0.
            while (current < end) {
                val next = sequence.nextSpanTransition(current, end, MetricAffectingSpan::class.java)
                val spans = sequence.getSpans(current, next, MetricAffectingSpan::class.java)
                // The paint is reset from the base paint for every run so one run's span changes
                // do not leak into the next.
                spanPaint.set(paint)
                for (span in spans) {
                    // Zero-length spans are skipped, so they never change the measuring paint.
                    if (sequence.getSpanStart(span) != sequence.getSpanEnd(span)) {
                        span.updateMeasureState(spanPaint)
                    }
                }
                // API 29 and up measures the CharSequence directly; older versions measure its
                // String form.
                if (Build.VERSION.SDK_INT >= 29) {
                    TextBoundsApi29.getTextBounds(spanPaint, sequence, current, next, spanRect)
                } else {
                    spanPaint.getTextBounds(sequence.toString(), current, next, spanRect)
                }
                val right = rect.right
                rect.right = spanRect.width() + right
                // rect starts as all zeros, so the merged top never exceeds 0 and bottom never
                // drops below 0.
                rect.top = Math.min(rect.top, spanRect.top)
                rect.bottom = Math.max(rect.bottom, spanRect.bottom)
                current = next
            }
            return rect
        }
    }
    // Reached for plain text, or for Spanned text with no metric-affecting span transition in the
    // range.
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        TextBoundsApi29.getTextBounds(paint, sequence, start, end, rect)
        return rect
    }
    paint.getTextBounds(sequence.toString(), start, end, rect)
    return rect
}
