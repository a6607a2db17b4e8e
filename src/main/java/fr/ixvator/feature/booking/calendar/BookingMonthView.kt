/*
 * Lays out one month as a seven-column grid. A header row of week-day labels comes first, followed
 * by one BookingDayView per day. Day cells start in the column of the month's first day and wrap
 * to a new row after each last day of the week. Children are added in a fixed order, seven headers
 * then the days, and onLayout depends on that order. Clicking a day passes its date to
 * onDateSelected, and updateDay swaps the model of the cell for the same day.
 */
package fr.ixvator.feature.booking.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.core.widget.TextViewCompat

import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.sameDayAs
import fr.ixvator.feature.booking.calendar.models.BookingDayModel

import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("ViewConstructor")
class BookingMonthView(
    context: Context,
    calendar: Calendar,
    private val models: List<BookingDayModel>,
    @StyleRes private val weekDayViewAppearance: Int = -1,
    @StyleRes private val dayTextAppearance: Int = -1,
    @StyleRes private val priceTextAppearance: Int = -1,
    private val dateRatio: Float = 1F,
    private val pageMargin: Int = 0,
    private val showPrice: Boolean
) : ViewGroup(context) {

    /**
     * Copied so that moving it to the first of the month leaves the caller's Calendar unchanged.
     */
    private val internalCalendar = calendar.copy()
    /**
     * Shared by all day cells; with no minimum fraction digits, a whole price prints without
     * decimals.
     */
    private val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
        minimumFractionDigits = 0
    }

    init {
        // Monday-first weeks with a one-day minimum make any partial first week count. This sets
        // the WEEK_OF_MONTH maximum used for the height: a 31-day month starting on a Sunday spans
        // six rows of days.
        internalCalendar.apply {
            minimalDaysInFirstWeek = 1
            set(Calendar.DAY_OF_MONTH, 1)
            firstDayOfWeek = Calendar.MONDAY
        }

        buildWeekDaysViews()
        buildDaysViews()
    }

    private fun buildWeekDaysViews() {
        // Indices 0 to 6 go to BookingWeekDayView. The height of 100 in the params has no effect,
        // because onMeasure measures every child with the same exact spec.
        for (i in 0 until 7) {
            val weekDayView = BookingWeekDayView(context, i).apply {
                TextViewCompat.setTextAppearance(this, weekDayViewAppearance)
            }
            addView(weekDayView, LayoutParams(LayoutParams.WRAP_CONTENT, 100))
        }
    }

    /**
     * Each cell's click reads this property at click time, so it can be replaced after the views
     * are built; the default does nothing.
     */
    internal var onDateSelected: (Calendar) -> Unit = {}

    private fun buildDaysViews() {
        // One view per day of the month that has a model
        val calendar = internalCalendar.copy()
        // Models are matched by index to the days of the month, so missing models leave the last
        // days without cells and extra models are not used.
        repeat(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) { index ->
            models.getOrNull(index)?.let { model ->
                val dayView = BookingDayView(context, currencyFormatter, showPrice, model).apply {
                    setTextAppearance(dayTextAppearance)
                    setPriceTextAppearance(priceTextAppearance)
                    setOnClickListener {
                        onDateSelected.invoke(model.date)
                    }
                }
                addView(dayView)
            }

            calendar.add(Calendar.DATE, 1)
        }
    }

    internal fun updateDay(model: BookingDayModel) {
        // first throws NoSuchElementException when no cell has the same day; only that cell's
        // model field is replaced.
        children.filterIsInstance<BookingDayView>().first {
            it.model.date.sameDayAs(model.date)
        }.model = model
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 1080 with pageMargin 40 gives cells of 148 px; with dateRatio 1
        // and a five-week month, the height is 148 × 6 = 888, where the extra row is the header.
        val dayWidth = (width - pageMargin) / 7
        val dateHeight = (dayWidth * dateRatio).toInt()
        setMeasuredDimension(width, dateHeight * (internalCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH) + 1))

        val dateWidthMeasureSpec = MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY)
        val dateHeightMeasureSpec = MeasureSpec.makeMeasureSpec(dateHeight, MeasureSpec.EXACTLY)

        val childCount = childCount
        for (index in 0 until childCount) {
            getChildAt(index).measure(dateWidthMeasureSpec, dateHeightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val margin = pageMargin / 2
        var currentTop = 0
        var currentLeft = margin
        var rangeEnd = -1
        // The first seven children are the headers, placed side by side in the top row; rangeEnd
        // ends at 6 and marks where the day cells begin.
        for (i in 0 until 7) {
            val dayView = getChildAt(i)
            val width = dayView.measuredWidth
            val height = dayView.measuredHeight
            val newRight = currentLeft + width

            dayView.layout(currentLeft, currentTop, newRight, currentTop + height)
            currentLeft += width
            rangeEnd = i
        }
        // The helper's index for the first of the month, minus one, is used as the zero-based
        // column of the first day cell.
        val dayIndex = CalendarHelper.indexOfDayInWeek(internalCalendar) - 1

        currentTop += getChildAt(0).measuredHeight
        currentLeft = margin + dayIndex * getChildAt(0).measuredWidth

        for (i in (rangeEnd + 1) until childCount) {
            val view = getChildAt(i) as BookingDayView
            val width = view.measuredWidth
            val height = view.measuredHeight
            val newRight = currentLeft + width
            val newBottom = currentTop + height

            view.layout(currentLeft, currentTop, newRight, newBottom)
            // After the day the helper reports as the last of the week, the next cell starts a new
            // row at the left margin.
            if (CalendarHelper.isLastDayOfWeek(view.model.date)) {
                currentTop = newBottom
                currentLeft = margin
            } else {
                currentLeft = newRight
            }
        }
    }
}
