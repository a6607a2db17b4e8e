/*
 * Renders a list of Shipping states as a vertical stack of inflated rows, one per state, in list
 * order. Each row takes its title and description from the state's string resources and shows a
 * badge only for FaceToFace. Colissimo, MondialRelay and CourrierSuivi rows get a carrier icon.
 * When prices are present, the row shows them as spanned text: if the first price exceeds the
 * second, the first appears struck through, grey and resized, followed by the second; otherwise
 * only the second appears.
 */
package fr.ixvator.features.adview.verticals.bdc.bdc

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.verticals.bdc.bdc.AdViewBdcState.Shipping

class AdViewShippingViewGroup : LinearLayout {

    /**
     * Orientation is set after super has read the attributes, so an orientation given in XML is
     * overridden to vertical; the other two constructors do the same.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }

    fun bind(states: List<Shipping>) {
        // Removing old rows first makes bind a full replacement, and binding an empty list leaves
        // the group empty.
        removeAllViews()

        states.forEach {
            // Inflated without attaching so the row gets layout params from this group. It is
            // attached only once it is filled.
            val shippingView = LayoutInflater.from(context)
                .inflate(R.layout.adview_bdc_shipping_view, this, false)

            shippingView.findViewById<TextView>(R.id.adViewShippingViewName).text =
                shippingView.context.getString(it.titleRes)
            shippingView.findViewById<View>(R.id.adViewShippingViewBadge)
                .setVisibility(if (it is Shipping.FaceToFace) View.VISIBLE else View.GONE)
            // Custom, FaceToFace and Unknown fall to null, which leaves the icon empty.
            shippingView
                .findViewById<ImageView>(R.id.adViewShippingViewImage)
                .setImageDrawable(
                    when (it) {
                        is Shipping.Colissimo -> AppCompatResources.getDrawable(
                            shippingView.context,
                            fr.ixvator.design.R.drawable.design_ic_colissimo
                        )
                        is Shipping.MondialRelay -> AppCompatResources.getDrawable(
                            shippingView.context,
                            fr.ixvator.design.R.drawable.design_ic_mondial_relay
                        )
                        is Shipping.CourrierSuivi -> AppCompatResources.getDrawable(
                            shippingView.context,
                            fr.ixvator.design.R.drawable.design_ic_la_poste
                        )
                        else -> null
                    }
                )
            shippingView.findViewById<TextView>(R.id.adViewShippingViewDesc).text =
                shippingView.context.getString(it.descriptionRes)
            // With null prices, the price TextView keeps whatever text the layout gives it.
            it.prices?.let { (oldPrice, newPrice) ->
                shippingView.findViewById<TextView>(R.id.adViewShippingViewPrice)
                    .apply {
                        text = SpannableStringBuilder().apply {

                            // Holds a pixel size read from a dimension resource, used as the
                            // target size of the crossed-out price.
                            val multiplier =
                                (shippingView.resources.getDimensionPixelSize(R.dimen.adview_bdc_crossed_price_text_size))
                            val replPrice = newPrice.toString(isPlural = true)

                            // Uses Price's ordering: only a higher first price is shown as a
                            // discount, and an equal or lower one shows the second price alone.
                            if (oldPrice > newPrice) {

                                val grey = ContextCompat.getColor(
                                    shippingView.context,
                                    fr.ixvator.design.R.color.design_typography_grey_dark
                                )

                                // textSize resolves to the TextView's size in pixels, because the
                                // builder has none. Example: a 24 px dimension over 32 px text
                                // gives 0.75, so the old price renders at 24 px.
                                val sourceProportionBefore = multiplier / textSize
                                val colorSpanOldPrice = ForegroundColorSpan(grey)
                                // The builder is still empty, so all three start offsets are 0 and
                                // the three spans cover exactly the old price text.
                                val priceStart = length
                                val sizeOldPriceSpan = RelativeSizeSpan(sourceProportionBefore)
                                val sizeOldPriceSpanStart = length
                                val oldPriceSpan = StrikethroughSpan()
                                val oldPriceSpanStart = length
                                append(oldPrice.toString(isPlural = true))
                                // INCLUSIVE_EXCLUSIVE spans do not grow when text is appended at
                                // their end, so the new price added afterwards stays unstyled.
                                setSpan(
                                    oldPriceSpan,
                                    oldPriceSpanStart,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    sizeOldPriceSpan,
                                    sizeOldPriceSpanStart,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    colorSpanOldPrice,
                                    priceStart,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                // An en space separates the struck-through price from the new one,
                                // which keeps the TextView's own size and color.
                                append("\u2002$replPrice")
                            } else {
                                append(replPrice)
                            }
                        }
                    }
            }

            addView(shippingView)
        }
    }
}
