/*
 * Builds a map marker view that shows an icon, a price label or neither, plus a featured indicator
 * and a selected state, and turns it into a bitmap. Each constructor sets the marker background
 * and, in the layout editor preview only, binds a sample price tag. bind picks icon and label
 * visibility by the model's variant through createView, then applies the featured and selected
 * flags. render optionally binds, runs the caller's update lambda, then measures, lays out and
 * draws the view into a bitmap, all on the UI thread.
 */
package fr.ixvator.libraries.map.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import fr.ixvator.core.Price
import fr.ixvator.libraries.map.R
import fr.ixvator.libraries.map.databinding.MapGarvaFenViewBinding
import fr.ixvator.libraries.map.domain.GarvaFenUi
import fr.ixvator.libraries.standardlibraryextensions.doNothing

class GarvaFenView : FrameLayout {

    /**
     * Inflated with this view as parent, so the bound views become its children; it is initialised
     * before any constructor body runs, so the preview bind can already use it.
     */
    @JvmField
    val binding = MapGarvaFenViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        // Lets children draw into the padding area instead of being cut at it.
        isClipToPadding = false
        background = ContextCompat.getDrawable(context, R.drawable.map_marker_background)

        // Only the editor preview gets sample content; at runtime the view stays unbound until
        // bind or render is called.
        if (isInEditMode) {
            val ui = GarvaFenUi.PriceTag(Price(12300), true)
            bind(ui)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isClipToPadding = false
        background = ContextCompat.getDrawable(context, R.drawable.map_marker_background)

        if (isInEditMode) {
            val ui = GarvaFenUi.PriceTag(Price(12300), true)
            bind(ui)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isClipToPadding = false
        background = ContextCompat.getDrawable(context, R.drawable.map_marker_background)

        if (isInEditMode) {
            val ui = GarvaFenUi.PriceTag(Price(12300), true)
            bind(ui)
        }
    }

    @UiThread
    fun bind(ui: GarvaFenUi) {
        // Empty hides both label and icon, Icon shows only the icon, and PriceTag shows only the
        // label with the formatted price.
        when (ui) {
            is GarvaFenUi.Empty -> createView(isLabelVisible = false, isIconVisible = false, null)
            is GarvaFenUi.Icon -> createView(isLabelVisible = false, true, null)
            is GarvaFenUi.PriceTag -> createView(true, isIconVisible = false, ui.price.toString(true))
        }
        // The featured flag and selection apply to every variant, after the content is set.
        binding.featured.isVisible = ui.featured
        isSelected = ui.selected
    }

    private fun createView(isLabelVisible: Boolean, isIconVisible: Boolean, labelText: String?) {
        with(binding) {
            // Empty and Icon pass null here, which clears any price left from an earlier bind.
            label.text = labelText
            icon.isVisible = isIconVisible
            label.isVisible = isLabelVisible
        }
    }

    /**
     * Renders the view.
     *
     * @param ui   the [GarvaFenUi] object that contains data of the marker.
     * @param update an optional lambda that will be executed on the created ad marker [View].
     * It allows one to update some properties after the `ui` has been bound to the [View].
     */
    @UiThread
    fun render(
        ui: GarvaFenUi? = null,
        update: (GarvaFenView.() -> Unit) = ::doNothing,
    ): Bitmap {
        // With a null ui the previous binding is kept, so render can redraw the current state with
        // only the update lambda's changes.
        ui?.let {
            bind(it)
        }
        // Runs after bind so its changes override bound values, and before measuring so any size
        // change is included.
        update()

        // An unspecified spec lets the view take its natural content size; the same spec is reused
        // for the height.
        val widthMeasureSpecUnspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(widthMeasureSpecUnspecified, widthMeasureSpecUnspecified)
        // Placing the view at the origin with its measured size gives it bounds to draw within.
        layout(0, 0, measuredWidth, measuredHeight)
        return drawToBitmap()
    }
}
