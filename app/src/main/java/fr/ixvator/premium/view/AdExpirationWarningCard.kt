package fr.ixvator.premium.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import fr.ixvator.premium.R

/**
 * Cards which inform the user that the current ad he's looking at is just about to expire.
 */
class AdExpirationWarningCard : CardView {

    /**
     * Every constructor inflates the same layout into this card, so the views looked up by id
     * below exist whatever constructor the framework uses.
     */
    constructor(context: Context) : super(context) {
        FrameLayout.inflate(getContext(), R.layout.include_ad_expiration_warning, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(getContext(), R.layout.include_ad_expiration_warning, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        FrameLayout.inflate(getContext(), R.layout.include_ad_expiration_warning, this)
    }

    /**
     * This method will configure the layout to show a light warning about the closing ad state.
     */
    fun showLightWarning(adExpirationWarningData: AdExpirationWarningData) {
        setCardColor(R.color.common_blue_light, R.color.common_blue)
        setText(adExpirationWarningData)
    }

    /**
     * This method will configure the layout to show a strong warning about the closing ad state.
     */
    fun showStrongWarning(adExpirationWarningData: AdExpirationWarningData) {
        setCardColor(R.color.common_orange_light, R.color.common_orange)
        setText(adExpirationWarningData)
    }

    /**
     * The colours are resource ids and are resolved against the current context's theme; the bulb
     * icon and both lines beside it share the one resolved icon colour.
     */
    private fun setCardColor(@ColorRes cardColor: Int, @ColorRes iconColor: Int) {
        setCardBackgroundColor(
            ContextCompat.getColor(context, cardColor)
        )
        val realIconColor: Int = ContextCompat.getColor(context, iconColor)
        // Each lookup expects these ids in the inflated layout; a missing id makes findViewById
        // return null and the non-null call throws.
        findViewById<ImageView>(R.id.bulb)!!.setColorFilter(realIconColor)
        findViewById<View>(R.id.leftBulbLine)!!.setBackgroundColor(realIconColor)
        findViewById<View>(R.id.rightBulbLine)!!.setBackgroundColor(realIconColor)
    }

    /**
     * Caption and details are replaced on every call, so switching between light and strong
     * warnings leaves no earlier text behind.
     */
    private fun setText(adExpirationWarningData: AdExpirationWarningData) {
        with(findViewById<TextView>(R.id.caption)!!) {
            text = adExpirationWarningData.captionText
        }
        with(findViewById<TextView>(R.id.details)!!) {
            text = adExpirationWarningData.detailsText
        }
    }

    data class AdExpirationWarningData(
        val captionText: String,
        val detailsText: String
    )
}
