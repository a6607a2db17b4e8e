package fr.ixvator.libraries.melrevel.legacy

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.StyleRes
import androidx.viewpager.widget.PagerAdapter
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.copy
import fr.ixvator.libraries.standardlibraryextensions.numberOfMonthsUntil
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

/**
 * Adapter interacting with MelreVel ViewPager
 *
 * @param models List of day in which the calendar will render
 * @param monthsPerPage Number of months per page
 */
class MelreVelPagerAdapter(
    private val context: Context,
    var models: Set<BookingDayModel> = emptySet(),
    internal var monthsPerPage: Int = 1
) : PagerAdapter() {

    // Min Calendar displayed in the dates range displayed
    private lateinit var minDate: Calendar

    // Max Calendar displayed in the dates range displayed
    private lateinit var maxDate: Calendar

    // Margin between two pager items
    var pageMargin: Int = 0

    // Listener fired when a date is selected
    internal var onDateSelected: (calendar: Calendar) -> Unit = {}

    // Style for the week day text
    @StyleRes
    private var weekDayTextAppearance: Int = -1

    // Style for the day text
    @StyleRes
    private var dayTextAppearance: Int = -1

    // Style for the price text
    @StyleRes
    private var priceTextAppearance: Int = -1

    // Ratio ((w/h) height of the date
    private var dateRatio = 1f

    // Activate the text price mode
    var showPrice = true

    private val items: SparseArray<BookingMonthView> = SparseArray()

    internal fun setWeekDayTextAppearance(@StyleRes resId: Int) {
        weekDayTextAppearance = resId
    }

    internal fun setDayTextAppearance(@StyleRes resId: Int) {
        dayTextAppearance = resId
    }

    internal fun setPriceTextApperance(@StyleRes resId: Int) {
        priceTextAppearance = resId
    }

    internal fun setDateRatio(ratio: Float) {
        dateRatio = ratio
    }

    /**
     * Set the number of months per page
     * @param monthsPerPage Number of months per page
     */
    fun setMonthsPerPage(monthsPerPage: Int) {
        this.monthsPerPage = monthsPerPage
        // Pages take their width from monthsPerPage, so the pager must lay out again.
        notifyDataSetChanged()
    }

    /**
     * Set the current range (min until max) in which the calendar will render
     * @param minDate Minimum date available for rendering
     * @param maxDate Maximum date available for rendering
     */
    internal fun setRange(minDate: Calendar, maxDate: Calendar) {
        this.minDate = minDate
        this.maxDate = maxDate
        notifyDataSetChanged()
    }

    /**
     * The page object returned by instantiateItem is the ScrollView itself, so identity is the
     * test.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    /**
     * Requires setRange to have run first; reading minDate before it is assigned throws.
     */
    override fun getCount() = minDate.numberOfMonthsUntil(maxDate)

    fun getItemCalendar(position: Int): Calendar {
        // Copies minDate so the stored range start is left unchanged; day 1 keeps the month from
        // rolling over when minDate falls on the 31st.
        val date = minDate.copy().apply {
            add(MONTH, position)
            set(DAY_OF_MONTH, 1)
        }

        return date
    }

    fun getItem(position: Int): Calendar = getItemCalendar(position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val date = getItemCalendar(position)
        val scroll = ScrollView(context)
        val monthModels = ArrayList<BookingDayModel>()
        models.forEach { model ->
            val modelDate = minDate.copy {
                set(DAY_OF_MONTH, 1)
                set(MONTH, get(MONTH) + position)
            }
            if (model.date[YEAR] == modelDate[YEAR] && model.date[MONTH] == modelDate[MONTH]) {
                monthModels.add(model)
            }
        }
        val view = BookingMonthView(
            context,
            date,
            monthModels,
            weekDayTextAppearance,
            dayTextAppearance,
            priceTextAppearance,
            dateRatio,
            pageMargin,
            showPrice
        ).apply {
            // Forwards through the adapter's current listener at click time, so reassigning
            // onDateSelected later still reaches views already built.
            this.onDateSelected = { calendar -> this@MelreVelPagerAdapter.onDateSelected(calendar) }
        }
        scroll.isVerticalScrollBarEnabled = false
        // Over-scroll effects are turned off so vertical scrolling inside a page stays flat.
        scroll.overScrollMode = View.OVER_SCROLL_NEVER
        scroll.addView(view)
        container.addView(scroll)
        // Month views are kept by position so destroyItem can find the ScrollView holding them.
        items.put(position, view)
        return scroll
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The stored month view's parent is the ScrollView added to the container, so that is what
        // gets removed.
        val view = items[position].parent as View
        container.removeView(view)
        items.remove(position)
    }

    /**
     * With 2 months per page each page takes half the width, so two months show side by side.
     */
    override fun getPageWidth(position: Int): Float = 1f / monthsPerPage
}
