/*
 * Shows a product's color variants as a row of small circles. handleCircleColors rebuilds the row
 * on each call: it clears the container and inflates one item per color. Each item is then set up
 * by variant type as a tinted circle, a multi-color circle or an image. After maxDisplayedColors
 * items, the next slot becomes a counter of the remaining colors and ends the loop.
 */
package fr.ixvator.listing.viewholders

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import fr.ixvator.listing.R
import fr.ixvator.listing.databinding.ListingBdcColorCircleLayoutBinding
import fr.ixvator.listing.ui.ColorCircleView
import fr.ixvator.listingmodel.ColorUiModel

class ColorView : LinearLayout {

    private val binding = ListingBdcColorCircleLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Also the index of the counter slot: items 0 to 2 are drawn as colors, and index 3 becomes
     * the counter.
     */
    private val maxDisplayedColors = 3

    fun handleCircleColors(colors: List<ColorUiModel>?) {
        // Cleared first so that repeated binds never pile up circles.
        binding.colorCircleContainer.removeAllViews()
        // Null hides the row; an empty list leaves it visible with no children.
        if (colors == null) {
            binding.colorCircleContainer.visibility = View.GONE
            return
        }
        colors.forEachIndexed { index, color ->
            val layout: View = LayoutInflater.from(context).inflate(R.layout.listing_bdc_color_circle, binding.colorCircleContainer, false)
            val colorCircle = layout.findViewById<MaterialCardView>(R.id.colorCircleMaterialCardView)
            val colorSimple = layout.findViewById<ImageView>(R.id.colorSimpleDraweeView)
            val colorComposed = layout.findViewById<ColorCircleView>(R.id.colorCircleView)
            // Example: five colors draw indices 0 to 2, then index 3 shows 5 - 3 = 2 and returns,
            // so later entries are never inflated.
            if (index == maxDisplayedColors) {
                // The last slot shows how many colors are left over
                layout.findViewById<TextView>(R.id.colorTextView).let {
                    val moreColors = colors.size - maxDisplayedColors
                    it.text = it.context.getString(R.string.listing_bdc_more_displayed_colors, moreColors)
                    it.visibility = View.VISIBLE
                }
                // The counter has no border, while color items get width 1 below.
                colorCircle.strokeWidth = 0
                binding.colorCircleContainer.addView(layout)
                binding.colorCircleContainer.visibility = View.VISIBLE
                return
            }
            colorCircle.strokeWidth = 1
            // NoColor hides the circle and never adds the item, yet it still uses up an index
            // toward the limit.
            when (color) {
                is ColorUiModel.NoColor -> colorCircle.visibility = View.GONE
                is ColorUiModel.SingleColor -> {
                    colorCircle.background.setTint(color.rgb)
                    // Light colors (luminance 0.9 or above, such as white at 1.0) keep the
                    // layout's stroke color instead of a border in their own shade.
                    if (ColorUtils.calculateLuminance(color.rgb) < 0.9) {
                        colorCircle.setStrokeColor(color.rgb)
                    }
                    binding.colorCircleContainer.addView(layout)
                }

                is ColorUiModel.MultipleColors -> {
                    colorComposed.bind(color.colorValueList)
                    colorComposed.visibility = View.VISIBLE
                    binding.colorCircleContainer.addView(layout)
                }

                is ColorUiModel.ColorImage -> {
                    colorSimple.setImageURI(Uri.parse(color.url))
                    colorSimple.visibility = View.VISIBLE
                    binding.colorCircleContainer.addView(layout)
                }
            }
        }
        binding.colorCircleContainer.visibility = View.VISIBLE
    }
}
