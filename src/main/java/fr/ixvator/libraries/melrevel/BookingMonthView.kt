/*
 * Lays out one month as a grid: a top row of seven week-day labels, then one BookingDayView per
 * available day model, wrapping after each week's last day. Measurement and layout both depend on
 * the labels being the first seven children. Taps on a day pass that model's date to
 * onDateSelected.
 */
package fr.ixvator.libraries.melrevel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.util.Calendar

@SuppressLint("ViewConstructor")
internal class BookingMonthView(context: Context,
                                calendar : Calendar,
                                private val models: List<BookingDayModel>,
                                @StyleRes private val weekDayViewAppearance: Int = -1,
                                @StyleRes private val dayTextAppearance: Int = -1,
                                @StyleRes private val priceTextAppearance: Int = -1,
                                private val dateRatio: Float = 1f,
                                private val pageMargin : Int = 0,
                                private val showPrice: Boolean,
    ) : ViewGroup(context) {

    /**
     * Set to the first of the month with weeks starting on Monday and minimalDaysInFirstWeek 1, so
     * a partial first week counts in WEEK_OF_MONTH; onMeasure uses this for the row count and
     * onLayout for the first day's column.
     */
    private val internalCalendar = calendar.copy().apply {
        minimalDaysInFirstWeek = 1
        set(Calendar.DAY_OF_MONTH, 1)
        firstDayOfWeek = Calendar.MONDAY
    }

    internal var onDateSelected: (Calendar) -> Unit = {}

    /**
     * Labels must be added before days, because onLayout treats children 0 to 6 as labels and
     * casts every later child to BookingDayView.
     */
    init {
        buildWeekDaysViews()
        buildDaysViews()
    }

    private fun buildWeekDaysViews() {
        repeat(7) {
            val view = BookingWeekDayView(context = context, dayOfWeek = it)
                .also {
                    TextViewCompat.setTextAppearance(it, weekDayViewAppearance)
                }
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, 100))
        }
    }

    private fun buildDaysViews() {
        val calendar = internalCalendar.copy()
        val actualMaxDaysCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        repeat(actualMaxDaysCount) {
            // Models are matched to days by position; an index with no model adds no view.
            models.getOrNull(it)?.let { model ->
                val view = BookingDayView(context, showPrice = this.showPrice, model = model)
                    .apply {
                        setTextAppearance(dayTextAppearance)
                        setPriceTextAppearance(priceTextAppearance)
                        setOnClickListener {
                            onDateSelected(model.date)
                        }
                    }
                addView(view)
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val calendarWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division, e.g. width 1080 with pageMargin 24 gives 1056 / 7 = 150, and dateRatio
        // 1.2 gives a height of 180.
        val dayWidth = (calendarWidth - pageMargin) / 7
        val dayHeight = (dayWidth * dateRatio).toInt()
        // One extra row holds the labels, so a five-week month is 6 × 180 = 1080 tall; the height
        // spec is ignored.
        val maxHeight = dayHeight  * (internalCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH) + 1)

        setMeasuredDimension(calendarWidth, maxHeight)

        val dayWidthMeasureSpec = MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY)
        val dayHeightMeasureSpec = MeasureSpec.makeMeasureSpec(dayHeight, MeasureSpec.EXACTLY)

        val childCount = childCount
        // Every child, labels included, gets the same exact cell size, so the label LayoutParams
        // height of 100 has no effect here.
        repeat(childCount) {
            getChildAt(it).measure(dayWidthMeasureSpec, dayHeightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val halfMargin = pageMargin /2
        var dayLeft = halfMargin
        var dayTop = 0
        var day: View? = null

        repeat(7) {
            // After this loop, day holds the seventh label, whose height marks where the day rows
            // begin.
            day = getChildAt(it)
            val dayWidth = day!!.measuredWidth
            val dayHeight = day!!.measuredHeight
            day!!.layout(dayLeft, dayTop, dayLeft + dayWidth, dayTop + dayHeight)
            dayLeft += dayWidth
        }

        // Day views start below the week day row
        dayTop = day!!.measuredHeight
        // Subtracting one turns the CalendarHelper index into a column count, so a value of 3
        // starts the first day two cells in.
        dayLeft = halfMargin + (CalendarHelper.indexOfDayInWeek(internalCalendar) - 1) * getChildAt(0).measuredWidth
        val childCount = childCount
        for (index in 7 until childCount) {
            val dayView = getChildAt(index) as BookingDayView
            val dayWidth = dayView.measuredWidth
            val dayHeight = dayView.measuredHeight
            dayView.layout(dayLeft, dayTop, dayLeft + dayWidth, dayTop + dayHeight)
            dayLeft += dayWidth
            // After the day that CalendarHelper reports as the last of its week, the next view
            // returns to the left edge one row lower.
            if (CalendarHelper.isLastDayOfWeek(dayView.model.date)) {
                dayLeft = halfMargin
                dayTop += dayHeight
            }
        }
    }
}
