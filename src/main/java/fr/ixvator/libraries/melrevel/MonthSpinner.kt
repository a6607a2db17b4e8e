package fr.ixvator.libraries.melrevel

import android.annotation.SuppressLint
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ListPopupWindow
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.monthsUntil
import java.util.Calendar

/**
 * MonthSpinner is a class that extends ListPopupWindow and provides a way for users to select a month and year from a list of months.
 * The selected month and year are displayed in the header TextView of the popup window.
 *
 * @param calendarView The CalendarView that is associated with this MonthSpinner
 * @param anchor The View that will serve as the anchor for the popup window
 *
 */
internal class MonthSpinner(private val calendarView: MelreVelView, private val anchor: View) : ListPopupWindow(anchor.context) {

    private var adapter: ArrayAdapter<String>
    private val headerTextView: TextView

    init {
        isModal = true
        // Anchored to the left title, so show() sizes and offsets relative to it.
        anchorView = anchor
        val promptView = View.inflate(anchor.context, R.layout.layout_booking_calendar_header_month_spinner, null)

        // Set the header TextView and its compound drawable
        val arrowHeaderDrawable = AppCompatResources.getDrawable(anchor.context, R.drawable.ic_arrow_drop_up_black_24dp)
        headerTextView = promptView.findViewById(R.id.spinner_header)
        headerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowHeaderDrawable, null)

        // Set the promptView and its OnClickListener
        setPromptView(promptView)
        // Tapping the header prompt closes the popup without changing the month.
        promptView.setOnClickListener {
            dismiss()
        }
        // Initialize the adapter and set it on the ListPopupWindow
        adapter = ArrayAdapter(anchor.context, R.layout.layout_booking_calendar_header_month_spinner_item)
        setAdapter(adapter)
    }
    // Override the show() method to set the size and position of the popup window
    override fun show() {
        height = HEIGHT
        // The popup is 200 px wider than the anchor and shifted left by half that, keeping it
        // centred on the title.
        width = anchor.width + WIDTH_EXTRA
        horizontalOffset = -(WIDTH_EXTRA/2)
        // A negative vertical offset lifts the popup over the anchor so the prompt covers the
        // title.
        verticalOffset = -(anchor.height + VERTICAL_OFFSET_EXTRA)
        super.show()
    }

    // Set the text of the header TextView
    @SuppressLint("SetTextI18n")
    fun setPromptText(text: String) {
        headerTextView.text = text
    }

    // Set the range of months that can be selected and the start month
    fun setRange(start: Calendar, end: Calendar) {
        adapter.clear()
        adapter.addAll(extractMonthNames(start, end))
        adapter.notifyDataSetChanged()

        setPromptText(MelreVelFormatter.formatToFullMonthAndYear(start))

        // The listener captures this start, so positions are month offsets from the latest range
        // only.
        setOnItemClickListener { _, _, position, _ ->
            // Calculate the selected month based on the start month and position
            val selectedMonth = start.copy()
                .apply {
                    add(Calendar.MONTH, position)
                }

            setPromptText(MelreVelFormatter.formatToFullMonthAndYear(selectedMonth))
            // The position is passed as a month index, which only matches if the calendar's pages
            // also start at start.
            calendarView.setCurrentMonth(position)
            dismiss()
        }
    }

    // Extract a list of month names within the specified range
    private fun extractMonthNames(startMonth: Calendar, endMonth: Calendar): List<String> {
        val monthNames = mutableListOf<String>()
        // Calculate the number of months between the start and end months, if any
        val numberOfMonths = startMonth.monthsUntil(endMonth)
        // Copied so the loop does not move the caller's start date, which the click listener
        // reuses.
        val month = startMonth.copy()

        // Build the list of month names by adding one month at a time to the start month
        repeat(numberOfMonths) {
            monthNames.add(MelreVelFormatter.formatToFullMonthAndYear(month))
            month.add(Calendar.MONTH, 1)
        }
        return monthNames.toList()
    }

    private companion object {
        const val HEIGHT = 600
        const val WIDTH_EXTRA = 200
        const val VERTICAL_OFFSET_EXTRA = 50
    }
}
