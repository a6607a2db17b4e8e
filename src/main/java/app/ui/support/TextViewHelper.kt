/*
 * Provides TextView helpers that branch on the SDK level and delegate to TextViewApi28 on API 28
 * and later where the code does so. It builds text layout parameters from a view's paint and
 * direction settings. It sets the first and last baseline distances and the line height by
 * adjusting padding and line spacing from font metrics. It also wraps or unwraps action mode
 * callbacks and generates random strings. The helpers are independent, and the only state is a
 * shared SecureRandom used for passwords.
 */
package app.ui.support

import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.bounds.TextViewApi28
import app.text3.CharSets
import util.checks.Preconditions
import selection.ActionModeCallbackWrapper
import textlayout.TextLayoutParams
import java.security.SecureRandom
import kotlin.math.abs
import kotlin.random.Random
import kotlin.random.asKotlinRandom

object TextViewHelper {
    fun createTextLayoutParams(textView: AppCompatTextView): TextLayoutParams {
        // On API 28 and later the parameters come straight from the view; the code below rebuilds
        // them by hand for older releases.
        if (Build.VERSION.SDK_INT >= 28) return TextLayoutParams(TextViewApi28.textMetricsParams(textView))
        // A copy of the view's paint, so later changes to either one do not affect the other.
        val textPaint = TextPaint(textView.paint)
        var textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR
        val breakStrategy = textView.breakStrategy
        val hyphenationFrequency = textView.hyphenationFrequency
        // Password fields are always laid out left to right, whatever the locale.
        if (textView.transformationMethod is PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR
        } else {
            var isRtlLocale = false
            if (Build.VERSION.SDK_INT >= 28 && (textView.inputType and 15) == 3) {
                // Phone input follows the direction of the locale's digits
                val digitStrings = TextViewApi28.digitStrings(DecimalFormatSymbols.getInstance(textView.textLocale))
                val firstDigit = digitStrings[0]
                val directionality = Character.getDirectionality(firstDigit.codePointAt(0))
                textDir =
                    if (directionality.toInt() == 1 || directionality.toInt() == 2) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
            } else {
                isRtlLocale = textView.layoutDirection == 1
                // Here the textDirection value picks the heuristic. The value 6 keeps the
                // first-strong LTR default, and any unlisted value switches to first-strong RTL
                // only when the layout direction is 1.
                when (textView.textDirection) {
                    2 -> textDir = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> textDir = TextDirectionHeuristics.LTR
                    4 -> textDir = TextDirectionHeuristics.RTL
                    5 -> textDir = TextDirectionHeuristics.LOCALE
                    7 -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    6 -> {}
                    else -> if (isRtlLocale) textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
        return TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationFrequency)
    }

    /**
     * The receiver is the length, so 4.randomString() yields four characters. Each character is
     * drawn on its own from CharSets.ALPHABET plus CharSets.DIGITS using the default, non-secure
     * Random. A negative receiver makes CharArray throw.
     */
    fun Int.randomString(): String {
        return CharArray(this) {
            (CharSets.ALPHABET + CharSets.DIGITS)
                .random()
        }.joinToString( separator = "")
    }

    /**
     * The length comes from nextInt(1, 32), so it is 1 to 31 characters. Each character is one of
     * the 94 printable ASCII characters from '!' to '~', so space never appears, and every draw
     * uses the SecureRandom.
     */
    fun randomPassword() = CharArray(
        secureRandom.nextInt(1, 32)
    ) { (('!'..'~')).random(secureRandom) }.joinToString("")

    /**
     * This is declared after its first use, but object initialization finishes before any method
     * runs, so randomPassword always sees it set.
     */
    private val secureRandom: Random = SecureRandom().asKotlinRandom()

    fun setFirstBaselineToTopHeight(
        textView: TextView,
        firstBaselineToTopHeight: Int
    ) {
        val paddingTop: Int
        Preconditions.checkNonNegative(firstBaselineToTopHeight)
        if (Build.VERSION.SDK_INT >= 28) TextViewApi28.setFirstBaselineToTopHeight(
            textView,
            firstBaselineToTopHeight
        ) else {
            val fontMetricsInt = textView.paint.fontMetricsInt
            // With font padding included, the space above the ascent counts, so top is used;
            // otherwise ascent is used.
            val fontMetricsIntTop = if (textView.includeFontPadding) {
                fontMetricsInt.top
            } else {
                fontMetricsInt.ascent
            }
            // Top and ascent lie above the baseline and are negative. With top -20 and a request
            // of 30, the padding becomes 30 + (-20) = 10. A request no larger than the metric's
            // magnitude leaves the padding unchanged.
            if (firstBaselineToTopHeight > abs(fontMetricsIntTop)) {
                paddingTop = firstBaselineToTopHeight + fontMetricsIntTop
                textView.setPadding(
                    textView.paddingLeft,
                    paddingTop,
                    textView.paddingRight,
                    textView.paddingBottom
                )
            }
        }
    }

    fun setLastBaselineToBottomHeight(
        textView: TextView,
        lastBaselineToBottomHeight: Int
    ) {
        val paddingBottom: Int
        Preconditions.checkNonNegative(
            lastBaselineToBottomHeight
        )
        val fontMetricsInt = textView.paint.fontMetricsInt
        val fontMetricsIntBottom = if (textView.includeFontPadding) {
            fontMetricsInt.bottom
        } else {
            fontMetricsInt.descent
        }
        // Bottom and descent lie below the baseline and are positive. With bottom 8 and a request
        // of 20, the bottom padding becomes 12, and smaller requests leave the padding as it is.
        // Unlike the top variant, this has no API 28 branch and always works through padding.
        if (lastBaselineToBottomHeight > abs(fontMetricsIntBottom)) {
            paddingBottom = lastBaselineToBottomHeight - fontMetricsIntBottom
            textView.setPadding(
                textView.paddingLeft,
                textView.paddingTop,
                textView.paddingRight,
                paddingBottom
            )
        }
    }

    fun setLineHeight(
        textView: TextView,
        lineHeight: Int
    ) {
        Preconditions.checkNonNegative(lineHeight)
        val fontMetricsIntCurrent =
            textView.paint.getFontMetricsInt(null)
        // getFontMetricsInt(null) gives the font's natural line spacing, and the difference is
        // added as extra spacing with multiplier 1. With a natural value of 20, a request of 24
        // adds 4 and a request of 16 adds -4. An equal value leaves the existing spacing
        // untouched.
        if (lineHeight != fontMetricsIntCurrent) {
            val toTextLine = lineHeight - fontMetricsIntCurrent
            textView.setLineSpacing(
                toTextLine.toFloat(),
                1.0f
            )
        }
    }

    /**
     * On API 26 and later a wrapper is replaced by the callback it holds; anything else, including
     * null, is returned as given.
     */
    fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? =
        if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
            callback.mWrappedCallback
        } else {
            callback
        }

    fun wrapActionModeCallback(
        callback: ActionMode.Callback?,
        textView: TextView
    ): ActionMode.Callback? {
        // Only API 26 and 27 wrap, and only callbacks that are non-null and not already wrapped,
        // so a callback is never wrapped twice. On other levels the callback is returned
        // unchanged.
        if (Build.VERSION.SDK_INT in 26..27 && callback !is ActionModeCallbackWrapper && callback != null) {
            return ActionModeCallbackWrapper(callback, textView)
        }
        return callback
    }
}
