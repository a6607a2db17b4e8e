/*
 * Pages a ViewPager through the months between two bounds. Each page is a BookingMonthView inside
 * a ScrollView without scrollbars. A page gets only the models that fall in its month and year,
 * plus the styling and flags set at that moment. Each month view is kept by position until its
 * page is destroyed. Date taps on any page are forwarded to onDateSelected.
 */
package fr.ixvator.libraries.melrevel

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.StyleRes
import androidx.viewpager.widget.PagerAdapter
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.monthsUntil
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.util.Calendar

internal class MelreVelPagerAdapter(
    private val context: Context,
    var models: Set<BookingDayModel> = emptySet(),
    internal var monthsPerPage: Int = 1
) :
    PagerAdapter() {
    /**
     * This must be set through setRange before the pager calls getCount; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var minDate: Calendar
    private lateinit var maxDate: Calendar

    var pageMargin: Int = 0

    internal var onDateSelected: (Calendar) -> Unit = {}

    /**
     * The value stays -1 until a setter runs. The setters do not call notifyDataSetChanged, so
     * only pages created afterwards get the new style.
     */
    private var weekDayTextAppearance: Int = -1
    private var dayTextAppearance: Int = -1
    private var priceTextAppearance: Int = -1

    private var dateRatio: Float = 1F

    var showPrice: Boolean = true

    internal fun setWeekDayTextAppearance(@StyleRes resId: Int) {
        this.weekDayTextAppearance = resId
    }

    internal fun setDayTextAppearance(@StyleRes resId: Int) {
        this.dayTextAppearance = resId
    }

    internal fun setPriceTextApperance(@StyleRes resId: Int) {
        this.priceTextAppearance = resId
    }

    internal fun setDateRatio(ratio: Float) {
        this.dateRatio = ratio
    }

    fun setMonthsPerPage(count: Int) {
        monthsPerPage = count
        notifyDataSetChanged()
    }

    internal fun setRange(minDate: Calendar, maxDate: Calendar) {
        this.minDate = minDate
        this.maxDate = maxDate
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    /**
     * The pager takes its page count from the bounds, so a new range via setRange changes how many
     * months can be shown.
     */
    override fun getCount(): Int = minDate.monthsUntil(maxDate)

    /**
     * Calendar.add carries over into the year. With the bounds in month 11, position 2 gives the
     * 1st of month 1 of the following year.
     */
    private fun getItemCalendar(position: Int) =
        minDate.copy().apply {
            add(Calendar.MONTH, position)
            set(Calendar.DAY_OF_MONTH, 1)
        }

    fun getItem(position: Int): Calendar {
        return getItemCalendar(position)
    }

    private val items = SparseArray<BookingMonthView>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemCalendar = getItemCalendar(position)
        val scrollView = ScrollView(context)
        // Keep only the days falling in the month shown on this page
        val days = models.filter { bookingDay ->
            bookingDay.date.get(Calendar.MONTH) == itemCalendar.get(Calendar.MONTH) &&
                bookingDay.date.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR)
        }
        val monthView = BookingMonthView(
            context,
            itemCalendar,
            days,
            weekDayTextAppearance,
            dayTextAppearance,
            priceTextAppearance,
            dateRatio,
            pageMargin,
            showPrice
        )
        // The lambda reads onDateSelected at tap time, so a later reassignment also reaches pages
        // already built.
        monthView.setOnDateSelected { calendar -> onDateSelected(calendar) }
        scrollView.isVerticalScrollBarEnabled = false
        scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        scrollView.addView(monthView)
        container.addView(scrollView)
        items.put(position, monthView)
        return scrollView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The parent of the stored month view is the ScrollView returned by instantiateItem, which
        // is the object isViewFromObject matches.
        container.removeView(items.get(position).parent as View)
        items.remove(position)
    }

    /**
     * With monthsPerPage at 3, each page takes about 0.333 of the width, so three months show side
     * by side.
     */
    override fun getPageWidth(position: Int): Float {
        return 1F / monthsPerPage
    }
}
