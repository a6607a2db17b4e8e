/*
 * Holds UI and helper code for payments and ad prices. A composable shows a given WebView inside a
 * padded Surface and starts the view model's event collection. An extension on FenneZoPrice picks
 * a display string, a plain price string and an accessibility string based on the price, the rate
 * and the night count. A reflection helper calls android.os.Process.isIsolated.
 */
package app.text3

import android.webkit.WebView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.format.PriceFormat
import app.holidays.pricing.FenneZoPrice
import app.holidays.pricing.ReleaseChannel
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import app.ui.compose15.LotPriceSummary
import app.ui.layout3.DisplayMode
import app.ui.layout3.LineLayout
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugViewModel
import fr.ixvator.holidayscore.R
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import java.lang.reflect.InvocationTargetException
import price.isFree
import reflection.ReflectionArgument

@Composable
fun CardPayPlugWebView(
    viewModel: CardPayPlugViewModel,
    webView: WebView,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Because the key is Unit, the effect starts once when the composable enters composition and
    // is not restarted on recomposition. It is cancelled when the composable leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.collectWebViewEvents(lifecycleOwner, webView)
    }

    // Nothing is drawn when isEnabled is false. The event collection above still runs in that case.
    if (!isEnabled) return

    // Provide the webView a Surface to render itself in.
    Surface(
        modifier = modifier
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        content = { AndroidView(factory = { webView }) }
    )
}

/**
 * Cases are checked in order: a free price first, then the JOURNEY rate, then more than one night
 * with FULL mode, and otherwise the short text. For example, minNightsCount 3 with FULL gives the
 * long string with 3. A null count becomes 0, so it never gets the long string. In TWO_LINES mode,
 * br puts a newline into the display string.
 */
fun FenneZoPrice.adPriceText(
    size: DisplayMode = DisplayMode.SHORT,
    lines: LineLayout = LineLayout.ONE_LINE,
): FenneZoPriceTextResource {
    val startAdPrice = price
    val br = if (lines == LineLayout.TWO_LINES) "\n" else ""
    val blank = ""

    val priceText = LotPriceSummary.formatPrice(
        startAdPrice,
        PriceFormat.NONE
    )
    val count = minNightsCount ?: 0
    return when {
        // A free price gets empty text on all three parts.
        startAdPrice.isFree -> FenneZoPriceTextResource(
            EmptyText,
            blank,
            EmptyText
        )
        rate == ReleaseChannel.JOURNEY -> FenneZoPriceTextResource(
            StringIdTextResource(R.string.holidays_pro_price_chat_short, br, priceText),
            priceText,
            StringIdTextResource(R.string.holidays_pro_price_chat_a11y, priceText)
        )
        count > 1 && size == DisplayMode.FULL -> FenneZoPriceTextResource(
            StringIdTextResource(R.string.holidays_pro_price_long, count, br, priceText),
            priceText,
            StringIdTextResource(R.string.holidays_pro_price_long_a11y, count, priceText)
        )
        else -> FenneZoPriceTextResource(
            StringIdTextResource(R.string.holidays_pro_price_short, br, priceText),
            priceText,
            StringIdTextResource(R.string.holidays_pro_price_short_a11y, priceText)
        )
    }
}

// Calls the hidden android.os.Process.isIsolated() through reflection.
@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun isProcessIsolated(vararg arguments: ReflectionArgument): Any? {
    val types = arrayOfNulls<Class<*>>(arguments.size)
    val values = arrayOfNulls<Any>(arguments.size)
    for (i in arguments.indices) {
        types[i] = null
        values[i] = null
    }
    // isIsolated is static, so invoke gets a null receiver.
    return android.os.Process::class.java
        .getDeclaredMethod("isIsolated", *types)
        .invoke(null, *values)
}
