/*
 * Abstract header for the calendar view. It inflates a shared layout with previous and next
 * buttons and inserts the title view that each subclass provides. It exposes click hooks and
 * visibility toggles for the two buttons, and stores a date range for subclasses to use.
 */
package fr.ixvator.feature.booking.calendar

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.StyleRes

import fr.ixvator.R

import java.util.Calendar

internal abstract class MelreVelHeaderView(protected val calendarView: MelreVelView) :
    LinearLayout(calendarView.context) {

    init {
        inflate(context, R.layout.layout_booking_calendar_header, this)
        // createTitleView runs from this superclass init, before subclass property initializers,
        // so implementations must not rely on their own fields. The title fills the container in
        // both directions.
        findViewById<LinearLayout>(R.id.melreVelHeaderContainer).addView(createTitleView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    abstract fun createTitleView(): View

    abstract fun onMonthSelected(month: Calendar)

    abstract fun setTextAppearance(@StyleRes resId: Int)

    /**
     * Each call replaces any earlier click listener on the button.
     */
    internal fun setOnPreviousClickListener(block: () -> Unit) {
        findViewById<ImageView>(R.id.melreVelPreviousButton).apply {
            setOnClickListener {
                block()
            }
        }
    }

    internal fun setOnNextClickListener(block: () -> Unit) {
        findViewById<ImageView>(R.id.melreVelNextButton).apply {
            setOnClickListener { block() }
        }
    }

    internal fun showPreviousButton() {
        findViewById<ImageView>(R.id.melreVelPreviousButton).apply { visibility = View.VISIBLE }
    }

    internal fun showNextButton() {
        findViewById<ImageView>(R.id.melreVelNextButton).apply { visibility = View.VISIBLE }
    }

    /**
     * INVISIBLE keeps the button's space, so the title does not shift when a button is hidden.
     */
    internal fun hidePreviousButton() {
        findViewById<ImageView>(R.id.melreVelPreviousButton).apply { visibility = View.INVISIBLE }
    }

    internal fun hideNextButton() {
        findViewById<ImageView>(R.id.melreVelNextButton).apply { visibility = View.INVISIBLE }
    }

    /**
     * Both stay null until setRange is called.
     */
    protected var minDate: Calendar? = null
    protected var maxDate: Calendar? = null

    /**
     * Overrides should call super so that minDate and maxDate stay set.
     */
    internal open fun setRange(minDate: Calendar, maxDate: Calendar) {
        this.minDate = minDate
        this.maxDate = maxDate
    }
}
