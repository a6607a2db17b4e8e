/*
 * Renders a fees explanation in a bottom sheet and provides small geometry and string-formatting
 * helpers. showFeesDialog builds a fully expanded sheet whose body shows the fee amount in three
 * of its paragraphs and forwards link taps to the three caller-supplied callbacks, while dismissal
 * goes back to the caller through onDismiss. The Size extensions do per-axis arithmetic and
 * validity checks. lenientFormat fills %s placeholders with arguments converted through
 * lenientToString, which keeps a throwing toString from escaping.
 */
package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui4.BackHandlerEffect
import app.ui.callbacks.Zoom
import fr.ixvator.core.Price
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun showFeesDialog(
    fees: Price,
    onDismiss: () -> Unit,
    generalWarrantyConditionsLink: () -> Unit,
    insuranceProductsDocumentLink: () -> Unit,
    preContractualInformationLink: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isDialogShown = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full height and hide
    // without stopping halfway.
    val sheetState = rememberSheetState(skipPartiallyExpanded = true)

    // Back presses are intercepted only while isDialogShown holds true; hide() is a suspend call,
    // so it runs in the composition's coroutine scope rather than inline in the callback.
    BackHandlerEffect(enabled = isDialogShown.value) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    LbcBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        state = sheetState,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Bottom
            ) {
                // Header row: the title takes weight 1f, so it fills the space left after the
                // fixed 24dp close icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ThemeMetrics.spacing.dp(Measure.Space4)),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResources(R.string.per_fees_dialog_title),
                        color = LbcTheme.colors.contentColor(),
                        modifier = Modifier.weight(1f),
                        style = LbcTheme.typography.bodyLarge
                    )
                    Icon(
                        contentDescription = "",
                        drawable = R.drawable.ic_close_16,
                        colorFilter = ColorFilter.tint(LbcTheme.colors.contentColor()),
                        modifier = Modifier.size(24.dp)
                    )
                }

                BaseDivider(lineDivider = LbcTheme.metrics.dividerThickness)

                Text(
                    text = stringResources(R.string.per_fees_dialog_description_item1),
                    modifier = Modifier.padding(ThemeMetrics.spacing.dp(Measure.Space3)),
                    color = LbcTheme.colors.contentColor(),
                    style = LbcTheme.typography.bodyMedium
                )

                // This paragraph and the two after it each embed the formatted fee through
                // fees.formatValue().
                Text(
                    text = stringResources(R.string.per_fees_dialog_description_item2_full, fees.formatValue()),
                    modifier = Modifier.padding(ThemeMetrics.spacing.dp(Measure.Space3)),
                    color = LbcTheme.colors.contentColor(),
                    style = LbcTheme.typography.bodyMedium
                )

                // The link label is passed as a separate string argument, and the single
                // HandleLinkClick sends taps on the formatted link to
                // generalWarrantyConditionsLink.
                Text(
                    text = stringResources(
                        R.string.per_fees_dialog_description_item2_full_reimbursement,
                        fees.formatValue(),
                        stringResources(R.string.per_fees_dialog_description_item2_full_reimbursement_link)
                    ),
                    modifier = Modifier.padding(ThemeMetrics.spacing.dp(Measure.Space3)),
                    color = LbcTheme.colors.contentColor(),
                    annotatedStringFormatter = {
                        LbcAnnotatedStringFormatterHandleAll(HandleLinkClick(generalWarrantyConditionsLink))
                    },
                    style = LbcTheme.typography.bodyMedium
                )

                // Two link labels are supplied, insurance first and pre-contractual information
                // second, and the click handlers are listed in that same order.
                Text(
                    text = stringResources(
                        R.string.per_fees_dialog_description_item2_full_link_products,
                        fees.formatValue(),
                        stringResources(R.string.per_fees_dialog_description_item2_full_link_products_insurance),
                        stringResources(R.string.per_fees_dialog_description_item2_full_link_products_pre_purchase_info)
                    ),
                    modifier = Modifier.padding(ThemeMetrics.spacing.dp(Measure.Space3)),
                    color = LbcTheme.colors.contentColor(),
                    annotatedStringFormatter = {
                        LbcAnnotatedStringFormatterHandleAll(
                            HandleLinkClick(
                                onClick = insuranceProductsDocumentLink
                            ),
                            HandleLinkClick(
                                onClick = preContractualInformationLink
                            )
                        )
                    },
                    style = LbcTheme.typography.bodyMedium
                )
            }
        }
    )
}

/**
 * Converts to zoom-relative units by dividing each axis by the zoom's scale Size; for example
 * Size(200, 100) at scale Size(2, 2) gives Size(100, 50).
 */
infix fun Size.divideByZoom(zoom: Zoom): Size =
    this divide zoom.scale()

/**
 * Plain float division per axis, so a zero width or height in other yields Infinity, or NaN when
 * this axis is also zero, rather than throwing.
 */
infix fun Size.divide(other: Size): Size =
    Size(this.width / other.width, this.height / other.height)

val Size.largerDimension: Float
    get() = maxOf(width, height)

/**
 * A scale of zero on both axes, exposed on the companion so it reads as ScaleFactor.Zero.
 */
val ScaleFactor.Companion.Zero: ScaleFactor
    get() = ScaleFactor(0f, 0f)

/**
 * Stricter than isFinite because it also rejects negative dimensions; zero is accepted, so Size(0,
 * 0) passes while Size(-1, 5) or Size(NaN, 5) fail.
 */
fun Size.hasProperSize(): Boolean =
    width.isFinite() && width >= 0f && height.isFinite() && height >= 0f

fun Size.isFinite(): Boolean =
    width.isFinite() && height.isFinite()

/**
 * roundToInt rounds halves up, so Size(2.5, 3.4) gives IntSize(3, 3); a NaN dimension makes it
 * throw IllegalArgumentException, while infinities clamp to Int.MAX_VALUE or Int.MIN_VALUE.
 */
fun Size.round(): IntSize =
    IntSize(width.roundToInt(), height.roundToInt())

/**
 * Per-axis product, which undoes divide when the factors are non-zero.
 */
infix fun Size.times(other: Size): Size =
    Size(other.width * width, other.height * height)

/**
 * Substitutes arguments into %s placeholders in order and leaves other % sequences as written.
 * Extra arguments are appended in brackets and extra placeholders stay literal: ("x=%s", 1, 2, 3)
 * gives "x=1 [2, 3]", while ("%s and %s", 1) gives "1 and %s".
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // Each argument is replaced in the vararg array itself by its string form, so the loops below
    // only append strings.
    val argsCopy = args as Array<Any?>
    for (i in argsCopy.indices) {
        argsCopy[i] = lenientToString(argsCopy[i])
    }
    // Capacity estimate of 16 characters per argument on top of the template length; the builder
    // grows if this falls short.
    val builder = StringBuilder((template.length + (argsCopy.size * 16)))
    var templateStart = 0
    var i = 0
    // Stops at whichever runs out first, the arguments or the %s occurrences; afterwards i counts
    // how many arguments were consumed.
    while (i < argsCopy.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) break
        builder.append(template, templateStart, placeholderStart)
        builder.append(argsCopy[i++])
        // Skips the two characters of %s so the next search starts after it.
        templateStart = placeholderStart + 2
    }
    // Copies whatever follows the last filled placeholder, including any unfilled %s.
    builder.append(template, templateStart, template.length)
    if (i < argsCopy.size) {
        builder.append(" [")
        builder.append(argsCopy[i++])
        while (i < argsCopy.size) {
            builder.append(", ")
            builder.append(argsCopy[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Null becomes the text "null". If toString throws an Exception, it is logged at WARNING together
 * with the exception and replaced by a marker built from the class name and identity hash, such as
 * <Foo@1b6d3586 threw java.lang.IllegalStateException>. Errors are not caught.
 */
private fun lenientToString(o: Any?): String =
    o?.let {
        try {
            it.toString()
        } catch (e: Exception) {
            val objectToString = buildString {
                append(it.javaClass.name)
                append('@')
                append(Integer.toHexString(System.identityHashCode(it)))
            }
            val logMessage = "Exception during lenientFormat for $objectToString"
            val logger = Logger.getLogger("com.google.common.base.Strings")
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", logMessage, e)
            "<$objectToString threw ${e.javaClass.name}>"
        }
    } ?: "null"
