/*
 * Supplies ViewPager pages of one month each, counted from minDate's month. Each page is a
 * BookingMonthView wrapped in a ScrollView and built with that month's day models and the
 * adapter's current styling. Live month views are kept in a SparseArray keyed by position, so
 * updateDay can reach them and destroyItem can remove them. setRange must run before the pager
 * asks for the count, because minDate and maxDate are lateinit. The styling setters only affect
 * pages created afterwards, while setMonthsPerPage and setRange call notifyDataSetChanged.
 */
package fr.ixvator.feature.booking.calendar

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.StyleRes
import androidx.viewpager.widget.PagerAdapter
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.monthsUntil
import fr.ixvator.feature.booking.calendar.models.BookingDayModel
import java.util.Calendar

class MelreVelPagerAdapter(
    private val context: Context,
    var models: Set<BookingDayModel> = setOf(),
    internal var monthsPerPage: Int = 1
) :
    PagerAdapter() {

    fun setMonthsPerPage(monthsPerPage: Int) {
        this.monthsPerPage = monthsPerPage
        notifyDataSetChanged()
    }

    internal var onDateSelected: (Calendar) -> Unit = {}

    private lateinit var minDate: Calendar

    private lateinit var maxDate: Calendar

    var pageMargin: Int = 0

    private var weekDayTextAppearance = -1

    private var dayTextAppearance = -1

    private var priceTextAppearance = -1

    private var dateRatio: Float = 1f

    internal fun setWeekDayTextAppearance(@StyleRes res: Int) {
        this.weekDayTextAppearance = res
    }

    internal fun setDayTextAppearance(@StyleRes res: Int) {
        this.dayTextAppearance = res
    }

    internal fun setPriceTextApperance(@StyleRes res: Int) {
        this.priceTextAppearance = res
    }

    internal fun setDateRatio(ratio: Float) {
        this.dateRatio = ratio
    }

    internal fun setRange(minDate: Calendar, maxDate: Calendar) {
        this.minDate = minDate
        this.maxDate = maxDate

        notifyDataSetChanged()
    }

    internal fun updateDay(dayModel: BookingDayModel) {
        // Positions without a live page return null from items and are skipped.
        for (position in 0 until count) {
            items[position]?.updateDay(dayModel)
        }
    }

    var showPrice = true

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // instantiateItem returns the ScrollView itself as the key object.
        return view == item
    }

    override fun getCount(): Int {
        return minDate.monthsUntil(maxDate)
    }

    private fun getItemCalendar(position: Int): Calendar {
        // Works on a copy of minDate, moves it forward by position months and then sets day 1. For
        // example, minDate 15 March with position 2 gives 1 May of that year.
        return minDate.copy().apply {
            add(Calendar.MONTH, position)
            set(Calendar.DAY_OF_MONTH, 1)
        }
    }

    fun getItem(position: Int): Calendar {
        return getItemCalendar(position)
    }

    private var items = SparseArray<BookingMonthView>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val calendar = getItemCalendar(position)

        val scrollView = ScrollView(context)

        // Keeps the models from this page's month and year.
        val modelsFromMonth = models
            .filter {
                it.date[Calendar.MONTH] == calendar[Calendar.MONTH] &&
                    it.date[Calendar.YEAR] == calendar[Calendar.YEAR]
            }

        val monthView = BookingMonthView(
            context,
            calendar,
            modelsFromMonth,
            weekDayTextAppearance,
            dayTextAppearance,
            priceTextAppearance,
            dateRatio,
            pageMargin,
            showPrice
        )

        // Forward to the adapter's current listener, which may be replaced later
        monthView.onDateSelected = { onDateSelected(it) }

        scrollView.isVerticalScrollBarEnabled = false
        scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        scrollView.addView(monthView)

        container.addView(scrollView)

        // Overwrites any earlier view stored for this position.
        items.put(position, monthView)

        return scrollView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val monthView = items[position]
        // The page object is the ScrollView that is the month view's parent, so that is the view
        // removed from the container.
        container.removeView(monthView.parent as View)

        items.remove(position)
    }

    override fun getPageWidth(position: Int): Float {
        // For example, monthsPerPage 2 makes each page half the pager width, so two months show
        // side by side.
        return 1f / monthsPerPage
    }
}
