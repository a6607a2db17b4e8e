package app.ui.compose15

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import app.collections.IntArrayList
import app.format.PriceFormat
import app.ui4.SearchParamMappers
import fr.ixvator.core.Price
import java.text.NumberFormat
import java.util.Locale

object ViewColorUtils {

    fun IntArrayList.swapItems(i1: Int, i2: Int) {
        val tmp = get(i1)
        set(i1, get(i2))
        set(i2, tmp)
    }

    fun <T> ArrayList<T>.swapListItems(i1: Int, i2: Int) {
        val tmp = this[i1]
        this[i1] = this[i2]
        this[i2] = tmp
    }

    // ── withAlpha ────────────────────────────────────────────────────────
    // Multiplica o alfa atual da cor pelo fator (0..255).
    fun withAlpha(colorArgb: Int, alpha: Int): Int {
        val currentAlpha = Color.alpha(colorArgb)
        // Scales the existing alpha rather than replacing it. For example, current 128 with factor
        // 128 gives 128*128/255 = 64 (integer division). A factor of 255 keeps the alpha
        // unchanged.
        val newAlpha = (currentAlpha * alpha) / 0xFF
        return ColorUtils.setAlphaComponent(colorArgb, newAlpha)
    }

    // ── resolveColor ─────────────────────────────────────────────────────
    // Resolve o atributo de cor do tema, com cor default fornecida pelo caller.
    fun resolveColor(context: Context, attrResId: Int, defaultColor: Int): Int {
        val typedValue = SearchParamMappers.resolveAttribute(context, attrResId)
        return typedValue?.let {
            // A non-zero resourceId means the attribute points to a color resource. Otherwise the
            // color value is stored inline in data. An unresolved attribute falls back to
            // defaultColor.
            if (it.resourceId != 0) context.getColor(it.resourceId) else it.data
        } ?: defaultColor
    }

    // ── resolveViewColor ─────────────────────────────────────────────────
    // Overload com view em vez de Context.
    fun View.resolveViewColor(attrResId: Int): Int {
        // Unlike resolveColor there is no default here: an unresolved attribute throws, labelled
        // with this view's class name.
        val typedValue = SearchParamMappers.resolveAttributeOrThrow(context, attrResId, javaClass.canonicalName)
        return if (typedValue.resourceId != 0) context.getColor(typedValue.resourceId) else typedValue.data
    }

    // ── formatPrice ──────────────────────────────────────────────────────
    // Formata um Price em string localizada; o símbolo da moeda vira "€" e os espaços viram NBSP.
    fun formatPrice(price: Price, decimals: PriceFormat, locale: Locale, withCurrency: Boolean): String {
        val format: NumberFormat = if (withCurrency) {
            NumberFormat.getCurrencyInstance(locale)
        } else {
            NumberFormat.getNumberInstance(locale)
        }

        // ADAPTIVE = mostra centavos só quando o preço tem fração
        format.minimumFractionDigits = if (decimals == PriceFormat.ADAPTIVE && price.hasCents) {
            PriceFormat.CENTS.minFractionDigits
        } else {
            decimals.minFractionDigits
        }
        format.maximumFractionDigits = decimals.maxFractionDigits

        if (withCurrency) {
            val formatted = format.format(price.amount)
            // If the format has no currency, this becomes the string "null", which is then
            // searched for in the output.
            val symbol = format.currency?.getSymbol(locale).toString()
            // Only ordinary spaces become non-breaking. Other separators that the locale emits are
            // left as they are.
            return formatted.replace(symbol, "€").replace(" ", "\u00A0")
        }
        return format.format(price.amount)
    }

    // ── isLightColor ─────────────────────────────────────────────────────
    // Detecta luminância acima de 0.5.
    fun isLightColor(colorArgb: Int): Boolean = colorArgb != 0 && ColorUtils.calculateLuminance(colorArgb) > 0.5

    // ── blendColor ───────────────────────────────────────────────────────
    // Compõe a cor de sobreposição, com o alfa escalado, sobre a cor base.
    fun blendColor(colorArgb: Int, alpha: Float, baseSceneColorArgb: Int): Int {
        // The overlay is baseSceneColorArgb with its own alpha scaled by the factor. For example,
        // alpha 255 with a factor of 0.5 gives round(127.5) = 128. This overlay is then composited
        // over colorArgb.
        val overlay = ColorUtils.setAlphaComponent(
            baseSceneColorArgb,
            Math.round(Color.alpha(baseSceneColorArgb) * alpha),
        )
        return ColorUtils.compositeColors(overlay, colorArgb)
    }
}
