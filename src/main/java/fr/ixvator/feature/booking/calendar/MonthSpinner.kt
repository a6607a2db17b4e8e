package fr.ixvator.feature.booking.calendar

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ListPopupWindow
import fr.ixvator.R
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.monthsUntil
import java.util.ArrayList
import java.util.Calendar

/**
 * Custom spinner to display and easily select a month within a range of months.
 *
 * @param calendarView reference of [MelreVelView]
 * @constructor creates a [MonthSpinner] anchored around the given [View]
 * @see ListPopupWindow
 */
internal class MonthSpinner(
    private val calendarView: MelreVelView,
    private val anchor: View
) : ListPopupWindow(anchor.context) {

    private val headerTextView: TextView
    private val adapter: ArrayAdapter<String>

    init {
        isModal = true
        anchorView = anchor

        val view = View.inflate(anchor.context, R.layout.layout_booking_calendar_header_month_spinner, null)
        val drawable = AppCompatResources.getDrawable(anchor.context, R.drawable.ic_arrow_drop_up_black_24dp)
        headerTextView = view.findViewById(R.id.spinner_header)
        headerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        setPromptView(view)
        // Tapping the header closes the popup without changing the selection.
        view.setOnClickListener {
            dismiss()
        }
        adapter = ArrayAdapter(
            anchor.context,
            R.layout.layout_booking_calendar_header_month_spinner_item
        )
        setAdapter(adapter)
    }

    override fun show() {
        height = HEIGHT
        width = anchor.width + WIDTH_EXTRA
        // Half the extra width is shifted left so the wider popup stays centred on the anchor:
        // with a 400 px anchor, the popup is 600 px wide and starts 100 px to its left.
        horizontalOffset = -WIDTH_EXTRA / 2
        // The negative offset lifts the popup over the anchor by its full height plus 50 px, so it
        // covers the title rather than opening below it.
        verticalOffset = -(anchor.height + VERTICAL_OFFSET_EXTRA)
        super.show()
    }

    /**
     * Sets the title of this [MonthSpinner]'s header.
     *
     * @param text title to display
     */
    fun setPromptText(text: String) {
        headerTextView.text = text
    }

    /**
     * Sets the range of month to select between [start] and [end] dates.
     *
     * @param start lower month limit
     * @param end upper month limit
     */
    fun setRange(start: Calendar, end: Calendar) {
        adapter.apply {
            clear()
            addAll(extractMonthNames(start, end))
            notifyDataSetChanged()
        }
        // The header text is reset to the range start, whatever month was shown before.
        val title = MelreVelFormatter.formatToFullMonthAndYear(start)
        setPromptText(title)
        setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val calendar = start.copy().apply { add(Calendar.MONTH, position) }
            setPromptText(MelreVelFormatter.formatToFullMonthAndYear(calendar))
            // The calendar is moved by index, which assumes its month pages begin at the same
            // start month as this list.
            calendarView.setCurrentMonth(position)
            dismiss()
        })
    }

    /**
     * Builds a list of month representations (format 'full month' 'year')
     * included within interval [start] -> [end].
     *
     * @param start lower month limit
     * @param end upper month limit
     *
     * @return list of month representations
     *
     * @see MelreVelFormatter.formatToFullMonthAndYear
     */
    private fun extractMonthNames(start: Calendar, end: Calendar): List<String> {
        val names: MutableList<String> = ArrayList()
        // The loop runs exactly monthsUntil times, so no entry is added when that count is zero or
        // negative.
        val months = start.monthsUntil(end)
        val cal = start.copy()
        for (i in 0 until months) {
            val monthAndYear = MelreVelFormatter.formatToFullMonthAndYear(cal)
            names.add(monthAndYear)
            cal.add(Calendar.MONTH, 1)
        }
        return names.toList()
    }

    private companion object {
        /**
         * [HEIGHT] represents [MonthSpinner]'s height in pixels
         */
        const val HEIGHT = 600

        /**
         * [WIDTH_EXTRA] represents the amount of additional pixels of [MonthSpinner]'s width,
         * based on the width of the [anchor] view.
         */
        const val WIDTH_EXTRA = 200

        /**
         * [VERTICAL_OFFSET_EXTRA] represents the additional amount of pixels to place [MonthSpinner]
         * on top of the [anchor] view.
         */
        const val VERTICAL_OFFSET_EXTRA = 50
    }
}
