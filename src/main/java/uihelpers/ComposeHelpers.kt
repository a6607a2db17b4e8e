/*
 * Holds stateless UI and formatting helpers plus one piece of shared mutable state, loggerCache,
 * which initFirelogLogger creates and reads under locks. The date helpers turn every exception
 * into null, so callers get null rather than an error for bad input.
 */
package uihelpers

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.adview.container2.DatePattern
import paymentconfirmation.PaymentSummaryRow
import uistate.None
import uistate.StateHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object ComposeHelpers {
    // Created lazily by initFirelogLogger
    @JvmField
    var loggerCache: FirelogLoggerCache? = null

    @Composable
    fun showPlaceholderList(modifier: Modifier = Modifier) {
        // Padding comes after verticalScroll in the chain, so it applies inside the scrolling
        // content and scrolls with the rows; the caller's modifier goes first.
        Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(all = 16.dp), verticalArrangement = Arrangement.spacedBy(space = 16.dp)) {
            // Always ten rows, whatever the screen height; the index is ignored.
            repeat(times = 10) { _ ->
                PaymentSummaryRow()
            }
        }
    }

    fun clearState(meltaRexResult2: StateHolder) {
        meltaRexResult2.state.value = None
    }

    fun formatDate(date2: LocalDate?, pattern: DatePattern): String? {
        try {
            // Any exception, such as one from an invalid pattern string or a null date, yields
            // null instead of propagating.
            return DateTimeFormatter.ofPattern(pattern.pattern)?.format(date2)
        } catch (exception: Exception) {
            return null
        }
    }

    fun String.parseDate(pattern: DatePattern): LocalDate? {
        try {
            // Text that does not match the pattern makes parse throw, and the catch turns that
            // into null.
            return LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern.pattern))
        } catch (exception: Exception) {
            return null
        }
    }

    fun putSize(bundle: Bundle, key: String, sizePx: Size) {
        bundle.putSize(key, sizePx)
    }

    fun putSizeF(bundle: Bundle, key: String, sizePreciseDp: SizeF) {
        bundle.putSizeF(key, sizePreciseDp)
    }

    @JvmStatic
    @Synchronized
    fun initFirelogLogger() {
        // Bit flags of the required options that have been set; both are always set here
        val setFlags = (1 or 2).toByte()
        if (setFlags.toInt() == 3) {
            val options = FirelogOptions()
            synchronized(ComposeHelpers::class.java) {
                if (loggerCache == null) {
                    loggerCache = FirelogLoggerCache(0)
                }
                // The cast throws ClassCastException if the cache returns something other than a
                // FirelogLogger.
                loggerCache!!.get(options) as FirelogLogger
            }
            return
        }
        val missing = StringBuilder()
        if ((setFlags.toInt() and 1) == 0) {
            missing.append(" enableFirelog")
        }
        if ((setFlags.toInt() and 2) == 0) {
            missing.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + missing.toString())
    }

}
