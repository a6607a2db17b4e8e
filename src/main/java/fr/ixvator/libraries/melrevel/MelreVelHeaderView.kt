/*
 * Abstract calendar header with previous and next buttons around a title area that each subclass
 * supplies. The subclass's title view is built once, when the base class is constructed, and is
 * made to fill the container. The calendar wires the arrow actions through the click setters. It
 * shows or hides each arrow as the visible month moves.
 */
package fr.ixvator.libraries.melrevel

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import fr.ixvator.libraries.melrevel.databinding.LayoutMelreVelHeaderBinding
import java.util.Calendar

abstract class MelreVelHeaderView(protected val calendarView: MelreVelView) : LinearLayout(calendarView.context) {

    private val binding = LayoutMelreVelHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // This runs during base-class construction, before a subclass's own property initializers.
        // An override of createTitleView must not depend on the subclass's fields.
        binding.melreVelHeaderContainer.addView(createTitleView(), LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ))
    }

    internal fun setOnPreviousClickListener(block: () -> Unit) =
        binding.melreVelPreviousButton.setOnClickListener { block() }

    internal fun setOnNextClickListener(block: () -> Unit) =
        binding.melreVelNextButton.setOnClickListener { block() }

    internal fun showPreviousButton() {
        binding.melreVelPreviousButton.visibility = View.VISIBLE
    }

    internal fun showNextButton() {
        binding.melreVelNextButton.visibility = View.VISIBLE
    }

    internal fun hidePreviousButton() {
        // INVISIBLE keeps the button's space in the layout, so the title does not shift when an
        // arrow disappears.
        binding.melreVelPreviousButton.visibility = View.INVISIBLE
    }

    internal fun hideNextButton() {
        binding.melreVelNextButton.visibility = View.INVISIBLE
    }

    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null

    /**
     * This only stores the bounds; a subclass can override it to react to a new range.
     */
    internal open fun setRange(minDate: Calendar, maxDate: Calendar) {
        this.minDate = minDate
        this.maxDate = maxDate
    }

    abstract fun createTitleView(): View
    abstract fun onMonthSelected(month: Calendar)
    abstract fun setTextAppearance(@StyleRes resId: Int)
}
