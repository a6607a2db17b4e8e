package fr.ixvator.libraries.melrevel

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import androidx.viewpager.widget.ViewPager
import fr.ixvator.common.extensions.calendar.containsDay
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.monthsUntil
import fr.ixvator.common.extensions.calendar.sameDayAs
import fr.ixvator.common.extensions.calendar.sameDayOrBefore
import fr.ixvator.common.extensions.calendar.until
import fr.ixvator.libraries.melrevel.models.BookingDate
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.util.Calendar
import java.util.SortedSet

@Suppress("TooManyFunctions")
class MelreVelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var headerHeight: Float = 0f
    private var headerBottomMargin: Float = 0f
    private var pageMargin: Float = 0f
    private var checkIn: Calendar? = null
    private var checkOut: Calendar? = null
    private var dateRangeListener: OnDateRangeSelectedListener? = null
    private var monthListener: OnMonthSelectedListener? = null
    private var currentDate: Calendar? = null
    private var rangeStart: Calendar? = null
    private var rangeEnd: Calendar? = null

    /** Number of months per page. */
    private var monthsPerPage: Int = DEFAULT_MONTHS_PER_PAGE

    /** List of daily models. */
    private var models: SortedSet<BookingDayModel> = sortedSetOf()

    /** Style and size for month labels. */
    @StyleRes
    private var monthTextAppearance: Int = -1

    /** Style and size for week labels. */
    @StyleRes
    private var weekDayTextAppearance: Int = -1

    /** Style and size for day labels. */
    @StyleRes
    private var dayTextAppearance: Int = -1

    /** Style and size for price labels. */
    @StyleRes
    private var priceTextAppearance: Int = -1

    /** Ratio of height to width for day cells. */
    private var dateRatio: Float = 1f

    /** The view that provides header-related UI for calendar. */
    private lateinit var headerView: MelreVelHeaderView

    /** The view that controls paging of the calendar. */
    private lateinit var viewPager: MelreVelViewPager

    /** Adapter providing the months for the pager. */
    private lateinit var pagerAdapter: MelreVelPagerAdapter

    /** Show price text. */
    private var showPrice = true

    init {
        // Configure the view for drawing.
        orientation = VERTICAL

        // The order is required: attributes decide the header type and sizes, and the header's
        // paging buttons refer to the pager.
        parseAttributes(attrs)
        addHeaderView()
        addViewPager()
    }

    /**
     * Parses custom attributes from the view's inflation.
     */
    private fun parseAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MelreVelView,
            0,
            0
        )

        // Parse all attributes from the array.
        try {
            // A value of -1 marks "no style given" for every text appearance below.
            monthTextAppearance = array.getResourceId(R.styleable.MelreVelView_monthTextStyle, -1)
            weekDayTextAppearance = array.getResourceId(R.styleable.MelreVelView_weekDayStyle, -1)
            dayTextAppearance = array.getResourceId(R.styleable.MelreVelView_dayStyle, -1)
            priceTextAppearance = array.getResourceId(R.styleable.MelreVelView_priceStyle, -1)
            headerHeight =
                array.getDimension(R.styleable.MelreVelView_monthHeaderHeight, DEFAULT_HEADER_HEIGHT)
            headerBottomMargin =
                array.getDimension(R.styleable.MelreVelView_monthHeaderBottomMargin, DEFAULT_HEADER_BOTTOM_MARGIN)
            monthsPerPage = array.getInt(R.styleable.MelreVelView_monthsPerPage, DEFAULT_MONTHS_PER_PAGE)
            dateRatio = array.getFloat(R.styleable.MelreVelView_dateRatio, 1f)
            pageMargin = array.getDimension(R.styleable.MelreVelView_pageMargin, 0f)
            showPrice = array.getBoolean(R.styleable.MelreVelView_showPrice, true)
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            array.recycle()
        }
    }

    /**
     * Adds the month/year header view to the calendar.
     */
    private fun addHeaderView() {
        // monthsPerPage must already be parsed, which is why parseAttributes runs first in init.
        headerView = if (monthsPerPage == 1) SingleMonthHeaderView(this) else DoubleMonthHeaderView(this)
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, headerHeight.toInt())
        params.bottomMargin = headerBottomMargin.toInt()
        headerView.setTextAppearance(monthTextAppearance)
        // These lambdas read the viewPager property when clicked, so after setMonthsPerPage
        // rebuilds the views they drive the new pager.
        headerView.setOnPreviousClickListener { viewPager.swipeBackward() }
        headerView.setOnNextClickListener { viewPager.swipeForward() }
        addView(headerView, params)
    }

    /**
     * Adds the view pager to the calendar.
     */
    private fun addViewPager() {
        viewPager = MelreVelViewPager(context)
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(viewPager, params)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                var page = position

                // If we're showing multiple months at a time, then page could
                // represent a month that hasn't fully come into view yet. Make
                // sure we're always showing the full month in the header.
                if (monthsPerPage > 1) {
                    // With several months per page, the last positions cannot show a full page.
                    // For example, with 2 months per page and 12 months, position 11 maps to 10,
                    // so the header names the first month shown.
                    if (page == pagerAdapter.count - 1) {
                        page -= monthsPerPage - 1
                    }
                }
                currentDate = pagerAdapter.getItem(page)
                updateHeaderView()
                // currentDate has just been set from the adapter, so the !! cannot fail here.
                monthListener?.onMonthSelected(currentDate!!)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Sets the range of months displayed by the calendar.
     *
     * @param startDate The first day of the range.
     * @param endDate The last day of the range.
     */
    @UiThread
    fun initHeader(startDate: Calendar, endDate: Calendar) {
        // currentDate must be non-null before updateHeaderView runs, because it dereferences
        // currentDate with !!.
        currentDate = startDate

        // Create the new adapter and attach it to the pager.
        pagerAdapter = MelreVelPagerAdapter(context).apply {
            setRange(startDate, endDate)
            setMonthsPerPage(monthsPerPage)
            setDateRatio(dateRatio)
            setWeekDayTextAppearance(weekDayTextAppearance)
            setDayTextAppearance(dayTextAppearance)
            setPriceTextApperance(priceTextAppearance)
            setOnDateSelected(::onDateSelected)
            setPageMargin(pageMargin.toInt())
            setShowPrice(showPrice)
        }

        viewPager.adapter = pagerAdapter

        // Update the header range and the displayed month.
        rangeStart = startDate
        rangeEnd = endDate
        headerView.setRange(startDate, endDate)
        updateHeaderView()
    }

    /**
     * Sets the text appearance of custom attribute.
     *
     * @param resId The text appearance resource ID.
     */
    @UiThread
    fun setMonthTextAppearance(@StyleRes resId: Int) {
        monthTextAppearance = resId
        headerView.setTextAppearance(monthTextAppearance)
        headerView.invalidate()
    }

    /**
     * Sets the text appearance of custom attribute.
     *
     * @param resId The text appearance resource ID.
     */
    @UiThread
    fun setWeekDayTextAppearance(@StyleRes resId: Int) {
        weekDayTextAppearance = resId

        // Update to reflect changes.
        pagerAdapter.setWeekDayTextAppearance(weekDayTextAppearance)
        refreshView()
    }

    /**
     * Sets the text appearance of custom attribute.
     *
     * @param resId The text appearance resource ID.
     */
    @UiThread
    fun setDayTextAppearance(@StyleRes resId: Int) {
        dayTextAppearance = resId

        // Update to reflect changes.
        pagerAdapter.setDayTextAppearance(dayTextAppearance)
        refreshView()
    }

    /**
     * Sets the text appearance of custom attribute.
     *
     * @param resId The text appearance resource ID.
     */
    @UiThread
    fun setPriceTextApperance(@StyleRes resId: Int) {
        priceTextAppearance = resId

        // Update to reflect changes
        pagerAdapter.setPriceTextApperance(priceTextAppearance)
        refreshView()
    }

    /**
     * Sets the number of months to display per page.
     *
     * @param count The number of months per page.
     */
    @UiThread
    fun setMonthsPerPage(count: Int) {
        monthsPerPage = count
        // The page is read before the pager is replaced, because the new pager starts at position
        // 0.
        val page = viewPager.currentItem

        // Swap in a new header view and page adapter.
        removeAllViews()
        addHeaderView()
        addViewPager()
        headerView.setRange(rangeStart!!, rangeEnd!!)

        // Reset the number of months per page.
        pagerAdapter.setMonthsPerPage(monthsPerPage)
        viewPager.adapter = pagerAdapter

        // Attempt to restore the previously selected page.
        viewPager.currentItem = page
        updateHeaderView()
    }

    /**
     * Set showPrice in the calendar
     *
     * @param value The value to show price
     */
    @UiThread
    fun showPrice(value: Boolean) {
        showPrice = value
        pagerAdapter.setShowPrice(value)
        refreshView()
    }

    /**
     * Populates the calendar with the given list of daily models.
     *
     * @param models The list of daily models.
     */
    @UiThread
    fun populate(models: SortedSet<BookingDayModel>) {
        this.models = models
        // first() and last() throw on an empty set, so callers must pass at least one model.
        // onRestoreInstanceState checks this before calling.
        val checkIn: Calendar = models.first().date
        val checkOut: Calendar = models.last().date

        currentDate = checkIn

        rangeStart = checkIn
        rangeEnd = checkOut
        headerView.setRange(checkIn, checkOut)

        // Create the new adapter and attach it to the pager.
        pagerAdapter = MelreVelPagerAdapter(context).apply {
            setRange(checkIn, checkOut)
            setMonthsPerPage(monthsPerPage)
            setDateRatio(dateRatio)
            setWeekDayTextAppearance(weekDayTextAppearance)
            setDayTextAppearance(dayTextAppearance)
            setPriceTextApperance(priceTextAppearance)
            setOnDateSelected(::onDateSelected)
            setPageMargin(pageMargin.toInt())
            setShowPrice(showPrice)
            setModels(models)
        }

        viewPager.adapter = pagerAdapter

        // Update the displayed month in the header.
        updateHeaderView()
    }

    /**
     * Updates the calendar with a new list of daily models.
     *
     * Works with [populate] but only updates models parameter and no other views.
     *
     * @param models The list of daily models.
     */
    @UiThread
    fun update(models: SortedSet<BookingDayModel>) {
        this.models = models
        pagerAdapter.setModels(models)
        refreshView()
    }

    /**
     * Sets the current page.
     *
     * @param position The page position in the pager.
     */
    @UiThread
    fun setCurrentMonth(position: Int) {
        viewPager.currentItem = position
    }

    /**
     * Sets the current page to the month containing the given date.
     *
     * @param date The date whose month should be shown.
     */
    @UiThread
    fun setCurrentMonth(date: Calendar) {
        // The page position is the number of months from the first month of the range to date.
        // When currentDate is null, nothing happens.
        currentDate?.let { pagerAdapter.getItem(0)?.monthsUntil(date) }?.let {
            setCurrentMonth(it)
        }
    }

    /**
     * Update check-in property of the calendar
     *
     * @param date The check-in date to set
     */
    @UiThread
    fun setCheckIn(date: Calendar?) {
        // clear selection on previous check-in day
        models.find { day -> checkIn?.let { day.date.sameDayAs(it) } == true }?.let {
            it.isSelected = false
        }

        // A null check-in clears both ends, because a check-out cannot exist without a check-in.
        // Both listener callbacks receive null.
        if (date == null) {
            models.find { it.isSelected }?.let {
                it.isSelected = false
            }
            checkIn = null
            checkOut = null
            dateRangeListener?.onCheckInSelected(null)
            dateRangeListener?.onCheckOutSelected(null)
            return
        }

        // select date as check-in
        models.find { it.date.sameDayAs(date) }?.let {
            it.isSelected = true
        }
        checkIn = date.copy()
        dateRangeListener?.onCheckInSelected(checkIn)
    }

    /**
     * Update check-out property of the calendar
     *
     * @param date The check-out date to set
     */
    @UiThread
    fun setCheckOut(date: Calendar?) {
        // clear selection on previous check-out day
        models.find { day -> day.isSelected && checkIn?.let { day.date.sameDayAs(it) } != true }?.let {
            it.isSelected = false
        }

        if (date == null) {
            checkOut = null
            dateRangeListener?.onCheckOutSelected(null)
            return
        }

        // sanity check, avoid provoking further bugs
        if (checkIn == null) {
            throw IllegalArgumentException("a checkin date is required before setting a checkout")
        }

        // sanity check, avoid provoking further bugs
        if (date.sameDayOrBefore(checkIn!!)) {
            throw IllegalArgumentException("checkout should be after checkin")
        }

        var correctedCheckIn = checkIn!!.copy()
        var correctedCheckOut = date

        val checkInModel = models.find { it.date.sameDayAs(correctedCheckIn) }
        val checkOutModel = models.find { it.date.sameDayAs(date) }

        // A check-in that lands in the MIDDLE of a booking range is moved back to the nearest
        // earlier day marked START or START_END. models.last throws NoSuchElementException if no
        // such day exists before it.
        if (checkInModel?.rangePlacement == BookingDate.PlacementWithinBookingRange.MIDDLE) {
            correctedCheckIn = models.last {
                it.date.before(checkIn) &&
                    (
                        it.rangePlacement == BookingDate.PlacementWithinBookingRange.START ||
                            it.rangePlacement == BookingDate.PlacementWithinBookingRange.START_END
                        )
            }.date
        }

        // A check-out that lands in the MIDDLE of a range is moved forward to the next day that is
        // not MIDDLE. If there is none, it falls back to the last model in the set.
        if (checkOutModel?.rangePlacement == BookingDate.PlacementWithinBookingRange.MIDDLE) {
            correctedCheckOut = models.find {
                it.date.after(date) &&
                    it.rangePlacement != BookingDate.PlacementWithinBookingRange.MIDDLE
            }?.date ?: models.last().date
        }

        // select date as check-out
        checkOutModel?.let {
            it.isSelected = true
        }

        // if we corrected the checkIn date, then we make sure to update end-users properly
        if (correctedCheckIn != checkIn) {
            setCheckIn(correctedCheckIn)
        }

        // The corrected check-out is stored, not the raw date. Listeners receive the range after
        // it has been snapped.
        this.checkOut = correctedCheckOut.copy()

        dateRangeListener?.apply {
            onCheckOutSelected(checkOut)
            onDateRangeSelected(checkIn!!, checkOut!!)
        }
    }

    /**
     * Sets the listener to be notified upon date range selection.
     *
     * @param listener The listener to set.
     */
    fun setOnDateRangeSelectedListener(listener: OnDateRangeSelectedListener) {
        dateRangeListener = listener
    }

    /**
     * Sets the listener to be notified upon month selection.
     *
     * @param listener The listener to set.
     */
    fun setOnMonthSelectedListener(listener: OnMonthSelectedListener) {
        monthListener = listener
    }

    /**
     * Update checkIn and checkOut.
     *
     * @param checkIn The check-in date to set
     * @param checkOut The check-out date to set
     */
    fun setSelectedDates(checkIn: Calendar, checkOut: Calendar) {
        // A disabled check-in leaves the selection unchanged. A disabled check-out drops the
        // check-in that was just set, so a half range is never kept.
        if (isDateEnable(checkIn)) {
            setCheckIn(checkIn)
            if (isDateEnable(checkOut)) {
                setCheckOut(checkOut)
            } else {
                clearSelectedDate()
            }
        }
    }

    /**
     * Indicate if the date given in calendar.
     *
     * @param date the date we wants to know if it's enable or not.
     * @return the result.
     */
    private fun isDateEnable(date: Calendar): Boolean {
        val dateModel = models.find { it.date.sameDayAs(date) }
        // Dates without a model count as disabled.
        return dateModel?.isEnabled == true
    }

    /**
     * Clear the selected date in calendar.
     */
    private fun clearSelectedDate() {
        setCheckIn(null)
    }

    /**
     * Handles a selection event from the user. Applies selection rules to
     * define the new date range.
     *
     * @param date
     */
    private fun onDateSelected(date: Calendar) {
        // No previous selection was made
        if (checkIn == null) {
            setCheckIn(date)
            return
        }

        // Set new date as new check-in, simplifying user checkin/checkout process
        if (date.before(checkIn)) {
            setCheckOut(null)
            setCheckIn(date)
            return
        }

        // No previous check-out was made
        if (checkOut == null) {
            // Clear selection if user select previous check-in day
            if (date.sameDayAs(checkIn!!)) {
                setCheckIn(null)
                return
            }
        }

        // Previous check-out was made, user selected a new one;
        // once again we simplify the selection process, setting this new date as new check-in
        if (checkOut != null && date.sameDayOrBefore(checkOut!!)) {
            setCheckOut(null)
            setCheckIn(date)
            return
        }

        // User selected a new check-out so we handle the case where dates between current
        // check-in and this new check-out also selects dates during the same selection process.
        // We must prevent user from doing so.
        val days = checkIn!!.until(date)
        val containsDisabledDays = models
            .filter { days.containsDay(it.date) }
            .any { !it.isEnabled }
        if (containsDisabledDays) {
            // This range isn't available, use new date as check-in by default
            setCheckOut(null)
            setCheckIn(date)
        } else {
            // Proceed with selection
            setCheckOut(date)
        }
    }

    /** Recreate the months from adapter. */
    fun refreshView() {
        // Reassigning the same adapter makes the pager rebuild its month pages. The current
        // position is saved first and restored afterwards, so the visible month does not jump.
        val page = viewPager.currentItem
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = page
    }

    /**
     * Updates the UI for the currently selected month.
     */
    private fun updateHeaderView() {
        // Update the header TextView.
        headerView.onMonthSelected(currentDate!!)

        // Update paging buttons.
        if (viewPager.hasNext()) {
            headerView.showNextButton()
        } else {
            headerView.hideNextButton()
        }

        if (viewPager.hasPrevious()) {
            headerView.showPreviousButton()
        } else {
            headerView.hidePreviousButton()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The saved state keeps the models as well as the dates, so the calendar can be rebuilt
        // after recreation.
        val state = MelreVelState(super.onSaveInstanceState())
        state.checkIn = checkIn
        state.checkOut = checkOut
        state.models = models
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as MelreVelState
        super.onRestoreInstanceState(savedState.superState)
        // checkIn and checkOut are set before populate. populate does not touch them, and the
        // listener is told about them only once the pager has been rebuilt.
        checkIn = savedState.checkIn
        checkOut = savedState.checkOut

        val models = savedState.models

        // Models are only restored when some were saved, since populate cannot take an empty set.
        if (models.isNotEmpty()) {
            populate(models)
        }

        checkIn?.let {
            dateRangeListener?.onCheckInSelected(it)
        }

        checkOut?.let {
            dateRangeListener?.onCheckOutSelected(it)
        }

        if (checkIn != null && checkOut != null) {
            dateRangeListener?.onDateRangeSelected(checkIn!!, checkOut!!)
        }
    }

    interface OnDateRangeSelectedListener {
        /** Called when the ui has set a new check-in date. */
        fun onCheckInSelected(checkIn: Calendar?) {}

        /** Called when the ui has set a new check-out date. */
        fun onCheckOutSelected(checkOut: Calendar?) {}

        /** Called when the ui has set a new date range. */
        fun onDateRangeSelected(checkIn: Calendar, checkOut: Calendar)
    }

    interface OnMonthSelectedListener {
        fun onMonthSelected(month: Calendar)
    }

    private companion object {
        private const val DEFAULT_HEADER_HEIGHT = 100f

        private const val DEFAULT_HEADER_BOTTOM_MARGIN = 30f

        private const val DEFAULT_MONTHS_PER_PAGE = 1
    }
}
