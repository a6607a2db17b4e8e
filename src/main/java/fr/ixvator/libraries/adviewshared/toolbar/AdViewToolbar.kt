/*
 * A ConstraintLayout top bar that inflates its own views, sends back, share and favorite clicks to
 * a listener, and fades in as the page scrolls. bind sets visibility and icons for each mode.
 * scroll turns the scroll offset, measured against the gallery height, into a white background
 * alpha and a title alpha, and removes button elevation once the page has scrolled past the
 * gallery. applyInset pads the container for the status bar.
 */
package fr.ixvator.libraries.adviewshared.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import dev.chrisbanes.insetter.applyInsetter
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.databinding.AdviewToolbarBinding
import kotlin.reflect.KClass
import com.fenlelia.spark.icons.R as SparkR
import fr.ixvator.common.android.R as CommonAndroidR

/**
 * Handles the top bar display.
 */
class AdViewToolbar : ConstraintLayout {

    /**
     * Read once, on first use; this height sets the scroll distance over which the bar fades in.
     */
    private val galleryHeight by lazy {
        context.resources.getDimensionPixelSize(R.dimen.adview_gallery_height)
    }

    /**
     * Inflated with this view as parent, so the bound views belong to this toolbar from
     * construction.
     */
    val binding = AdviewToolbarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * Pads the container by the status bar inset so its content sits below the status bar.
     */
    fun applyInset() {
        binding.adViewToolbarContainer.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
    }

    /**
     * The caller gets only the event class and must build any Share or Favorite data itself.
     */
    fun bind(
        title: String,
        isSaved: Boolean,
        isLite: Boolean,
        isBdcLight: Boolean,
        listener: (event: KClass<out AdViewToolbarEvent>) -> Unit,
    ) {
        binding.adViewToolbarBack.apply {
            isVisible = true
            setOnClickListener { listener(AdViewToolbarEvent.Back::class) }
        }

        if (isLite) {
            binding.adViewToolbarTitle.isVisible = false
            binding.adViewToolbarShare.isVisible = false
            binding.adViewToolbarFavorite.isVisible = false
        } else {
            binding.adViewToolbarTitle.text = title
            binding.adViewToolbarShare.setOnClickListener { listener(AdViewToolbarEvent.Share::class) }
            binding.adViewToolbarFavorite.apply {
                setImageResource(if (isSaved) R.drawable.adview_toolbar_heart_filled else R.drawable.adview_toolbar_heart_outline)
                setOnClickListener { listener(AdViewToolbarEvent.Favorite::class) }
            }

            // Replaces the back arrow with a close icon and hides share and favorite, even though
            // their listeners were already set above.
            if (isBdcLight) {
                binding.adViewToolbarBack.setImageResource(SparkR.drawable.spark_icons_close)
                binding.adViewToolbarShare.isVisible = false
                binding.adViewToolbarFavorite.isVisible = false
            }
        }
    }

    fun scroll(scrollY: Int) {
        // On tablet landscape, colors and elevations keep their current values.
        if (context.resources.getBoolean(CommonAndroidR.bool.commonandroid_tablet_landscape)) {
            return
        }

        // The scroll is scaled by 0.75. For example, galleryHeight 400 and scrollY 200 give
        // 150/400 = 0.375, which is alpha 95 (0x5F).
        val bgColor = alphaCalculator(scrollY * 0.75f)
        // bgColor has zero RGB bits, so adding 0xFFFFFF gives white at that alpha; the title gets
        // black at the same alpha.
        binding.adViewToolbarContainer.setBackgroundColor(bgColor + 0xFFFFFF)
        binding.adViewToolbarTitle.setTextColor(bgColor)

        // Buttons keep the item elevation until the scroll reaches galleryHeight, then drop to
        // zero.
        val translation = if (scrollY >= galleryHeight) 0f else resources.getDimension(
            R.dimen.adview_toolbar_item_elevation,
        )
        ViewCompat.setElevation(binding.adViewToolbarBack, translation)
        ViewCompat.setElevation(binding.adViewToolbarShare, translation)
        ViewCompat.setElevation(binding.adViewToolbarFavorite, translation)
    }

    /**
     * Returns an alpha in the top 8 bits; offsets at or beyond galleryHeight give full opacity.
     */
    fun alphaCalculator(scrollY: Float): Int {
        val ratio = if (scrollY >= galleryHeight.toFloat()) 1f else scrollY.div(
            galleryHeight.toFloat(),
        )

        // coerceIn keeps negative offsets at 0. 0xFF shl 24 is 0xFF000000, a negative Int, which
        // is how an opaque alpha is stored.
        return ratio.times(0xFF).toInt().coerceIn(0x00, 0xFF).shl(24)
    }
}
