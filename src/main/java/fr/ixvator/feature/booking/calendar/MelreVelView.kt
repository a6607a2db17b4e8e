/*
 * Shows a paged month calendar for picking a booking range: a header with the month title and
 * previous/next buttons sits above a pager, and the pager's adapter draws the day cells. Taps on
 * days come back through onDateSelected, which moves check-in and check-out through a small state
 * machine. That state lives in checkIn, checkOut and the isSelected flags of the shared models
 * set, and each change is reported to the range listener. Page changes update currentDate, the
 * header and the month listener. initHeader or populate must run before any setter that touches
 * pagerAdapter or the range, because both are first filled there.
 */
package fr.ixvator.feature.booking.calendar

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import androidx.viewpager.widget.ViewPager
import fr.ixvator.R
import fr.ixvator.common.extensions.calendar.containsDay
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.sameDayAs
import fr.ixvator.common.extensions.calendar.sameDayOrBefore
import fr.ixvator.common.extensions.calendar.until
import fr.ixvator.feature.adview.booking.models.BookingDate
import fr.ixvator.feature.adview.booking.models.BookingDate.PlacementWithinBookingRange.MIDDLE
import fr.ixvator.feature.booking.calendar.models.BookingDayModel
import java.util.Calendar
import java.util.SortedSet

class MelreVelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Receives selection changes; only onDateRangeSelected must be implemented, since the two
     * single-date callbacks have empty default bodies.
     */
    interface OnDateRangeSelectedListener {
        fun onDateRangeSelected(checkIn: Calendar, checkOut: Calendar)
        fun onCheckInSelected(checkIn: Calendar?) {}
        fun onCheckOutSelected(checkOut: Calendar) {}
    }

    interface OnMonthSelectedListener {
        fun onMonthSelected(month: Calendar)
    }

    private companion object {
        /**
         * Fallbacks used by parseAttributes when the XML attribute is absent.
         */
        const val DEFAULT_HEADER_HEIGHT = 100.0f
        const val DEFAULT_HEADER_BOTTOM_MARGIN = 30.0f
        const val DEFAULT_MONTHS_PER_PAGE = 1
    }

    // VIEWS
    private lateinit var headerView: MelreVelHeaderView
    /**
     * Both are lateinit: viewPager is created in init, but pagerAdapter exists only after
     * initHeader or populate.
     */
    private lateinit var viewPager: MelreVelViewPager
    private lateinit var pagerAdapter: MelreVelPagerAdapter

    // DATA VALUES
    private var currentDate: Calendar? = null
    /**
     * Sorted, so first() and last() give the earliest and latest days and "first selected" is the
     * earliest selected day.
     */
    private var models: SortedSet<BookingDayModel> = sortedSetOf()
    private var checkIn: Calendar? = null
    private var checkOut: Calendar? = null
    /**
     * Kept so that setMonthsPerPage can re-apply the range to a freshly built header.
     */
    private var rangeStart: Calendar? = null
    private var rangeEnd: Calendar? = null

    // LISTENERS
    private var dateRangeListener: OnDateRangeSelectedListener? = null
    private var monthListener: OnMonthSelectedListener? = null

    // CALENDAR ATTRIBUTES
    private var headerHeight: Float = 0f
    private var headerBottomMargin: Float = 0f
    private var monthsPerPage: Int = DEFAULT_MONTHS_PER_PAGE
    private var dateRatio: Float = 1.0f
    private var pageMargin: Float = 0f
    private var showPrice: Boolean = true

    // TEXTAPPEARANCE ATTRIBUTES
    @StyleRes private var monthTextAppearance: Int = -1
    @StyleRes private var weekDayTextAppearance: Int = -1
    @StyleRes private var dayTextAppearance: Int = -1
    @StyleRes private var priceTextAppearance: Int = -1

    /**
     * Attributes are parsed before the children are built, because the header class and the header
     * size depend on monthsPerPage, headerHeight and headerBottomMargin.
     */
    init {
        orientation = VERTICAL

        parseAttributes(attrs)

        addHeaderView()
        addViewPager()
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        // The TypedArray is recycled in finally so it is released even if a read throws.
        val attributesArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MelreVelView, 0, 0)
        try {
            monthTextAppearance = attributesArray.getResourceId(R.styleable.MelreVelView_monthTextAppearance, -1)
            weekDayTextAppearance = attributesArray.getResourceId(R.styleable.MelreVelView_weekDayTextAppearance, -1)
            dayTextAppearance = attributesArray.getResourceId(R.styleable.MelreVelView_dayTextAppearance, -1)
            priceTextAppearance = attributesArray.getResourceId(R.styleable.MelreVelView_priceTextAppearance, -1)
            headerHeight = attributesArray.getDimension(R.styleable.MelreVelView_headerHeight, DEFAULT_HEADER_HEIGHT)
            headerBottomMargin = attributesArray.getDimension(R.styleable.MelreVelView_headerBottomMargin, DEFAULT_HEADER_BOTTOM_MARGIN)
            monthsPerPage = attributesArray.getInt(R.styleable.MelreVelView_monthsPerPage, DEFAULT_MONTHS_PER_PAGE)
            dateRatio = attributesArray.getFloat(R.styleable.MelreVelView_dateRatio, 1.0f)
            pageMargin = attributesArray.getDimension(R.styleable.MelreVelView_pageMargin, 0.0f)
            showPrice = attributesArray.getBoolean(R.styleable.MelreVelView_showPrice, true)
        } finally {
            attributesArray.recycle()
        }
    }

    private fun addHeaderView() {
        // A single-month header is used only when monthsPerPage is exactly 1; any other value gets
        // the double-month header.
        headerView = if (monthsPerPage == 1) SingleMonthHeaderView(this) else DoubleMonthHeaderView(this)

        val headerLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight.toInt())
        headerLayoutParams.bottomMargin = headerBottomMargin.toInt()

        headerView.setTextAppearance(monthTextAppearance)
        // These lambdas read viewPager only when clicked, so it is fine that addViewPager runs
        // after this method.
        headerView.setOnPreviousClickListener { viewPager.swipeBackward() }
        headerView.setOnNextClickListener { viewPager.swipeForward() }
        addView(headerView, headerLayoutParams)
    }

    private fun addViewPager() {
        viewPager = MelreVelViewPager(context)

        val viewPagerLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(viewPager, viewPagerLayoutParams)

        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            // Maps the selected page to the month shown in the header; for example, with 2 months
            // per page and a count of 12, position 11 gives offset 11 - 2 + 1 = 10, while any
            // other position is used as is.
            override fun onPageSelected(position: Int) {
                /*
                In case of a 2 months per page configuration we need to remove the current
                position offset.
                */
                val offset =
                    if (monthsPerPage > 1 && position == pagerAdapter.count - 1) position - monthsPerPage + 1
                    else position

                currentDate = pagerAdapter.getItem(offset)
                updateHeaderView()

                // currentDate is never null here, because getItem's result was just stored in it.
                monthListener?.onMonthSelected(currentDate!!)
            }

            override fun onPageScrollStateChanged(state: Int) { }
        })
    }

    @UiThread
    fun initHeader(startDate: Calendar, endDate: Calendar) {
        currentDate = startDate

        pagerAdapter = MelreVelPagerAdapter(context)
        pagerAdapter.setRange(startDate, endDate)
        pagerAdapter.monthsPerPage = monthsPerPage
        pagerAdapter.dateRatio = dateRatio
        pagerAdapter.weekDayTextAppearance = weekDayTextAppearance
        pagerAdapter.dayTextAppearance = dayTextAppearance
        pagerAdapter.priceTextApperance = priceTextAppearance
        pagerAdapter.onDateSelected = { onDateSelected(it) }
        pagerAdapter.pageMargin = pageMargin.toInt()
        pagerAdapter.showPrice = showPrice

        viewPager.adapter = pagerAdapter

        rangeStart = startDate
        rangeEnd = endDate
        headerView.setRange(startDate, endDate)
        updateHeaderView()
    }

    @UiThread
    fun setMonthTextAppearance(@StyleRes appearance: Int) {
        monthTextAppearance = appearance
        headerView.setTextAppearance(monthTextAppearance)
        headerView.invalidate()
    }

    @UiThread
    fun setWeekDayTextAppearance(@StyleRes appearance: Int) {
        weekDayTextAppearance = appearance
        pagerAdapter.weekDayTextAppearance = weekDayTextAppearance
        refreshView()
    }

    @UiThread
    fun setDayTextAppearance(@StyleRes appearance: Int) {
        dayTextAppearance = appearance
        pagerAdapter.dayTextAppearance = dayTextAppearance
        refreshView()
    }

    @UiThread
    fun setPriceTextApperance(@StyleRes appearance: Int) {
        priceTextAppearance = appearance
        pagerAdapter.priceTextApperance = priceTextAppearance
        refreshView()
    }

    @UiThread
    fun setMonthsPerPage(months: Int) {
        monthsPerPage = months
        val position = viewPager.currentItem

        removeAllViews()
        addHeaderView()
        addViewPager()
        headerView.setRange(rangeStart!!, rangeEnd!!)

        pagerAdapter.monthsPerPage = monthsPerPage
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = position
        updateHeaderView()
    }

    @UiThread
    fun showPrice(value: Boolean) {
        showPrice = value
        pagerAdapter.showPrice = showPrice
        refreshView()
    }

    @UiThread
    fun populate(models: SortedSet<BookingDayModel>) {
        this.models = models

        val startDate = models.first().date
        val endDate = models.last().date
        currentDate = startDate

        rangeStart = startDate
        rangeEnd = endDate
        headerView.setRange(startDate, endDate)

        pagerAdapter = MelreVelPagerAdapter(context)
        pagerAdapter.setRange(startDate, endDate)
        pagerAdapter.monthsPerPage = monthsPerPage
        pagerAdapter.dateRatio = dateRatio
        pagerAdapter.weekDayTextAppearance = weekDayTextAppearance
        pagerAdapter.dayTextAppearance = dayTextAppearance
        pagerAdapter.priceTextApperance = priceTextAppearance
        pagerAdapter.onDateSelected = { onDateSelected(it) }
        pagerAdapter.pageMargin = pageMargin.toInt()
        pagerAdapter.showPrice = showPrice
        pagerAdapter.models = models

        viewPager.adapter = pagerAdapter
        updateHeaderView()
    }

    @UiThread
    fun update(models: SortedSet<BookingDayModel>) {
        this.models = models
        pagerAdapter.models = models
        refreshView()
    }

    @UiThread
    fun setCurrentMonth(position: Int) {
        viewPager.currentItem = position
    }

    @UiThread
    fun setCheckIn(date: Calendar?) {
        models.firstOrNull { it.isSelected }?.isSelected = false

        if (date == null) {
            checkIn = null
            checkOut = null
            dateRangeListener?.onCheckInSelected(null)
            return
        }

        models.firstOrNull {
            sameDayAs(it.date, date)
        }?.isSelected = true

        checkIn = date.copy()
        dateRangeListener?.onCheckInSelected(checkIn!!)
    }

    @UiThread
    fun setCheckOut(date: Calendar?) {
        // The second selected model, if any, is taken to be the previous checkout and is
        // unselected; the first stays as the check-in.
        models.filter {
            it.isSelected
        }.getOrNull(1)?.isSelected = false

        if (date == null) {
            checkOut = null
            return
        }
        // Both require checks throw IllegalArgumentException: a checkout needs an existing
        // check-in and must fall on a later day.
        require(checkIn != null) { "a checkin date is required before setting a checkout" }
        require(!sameDayOrBefore(date, checkIn!!)) { "checkout should be after checkin" }

        /*
         * We must check placement of checkin and checkout to handle middle dates.
         *
         * If checkin is in the middle of a period, it is moved to the start of that period.
         * If checkout is in the middle of a period, it is moved to the first following day
         * that is not in the middle of a period.
         *
         * If the checkin is moved, setCheckIn is called again, then the checkout and date
         * range events are fired.
         * */

        var checkIn = checkIn!!.copy()
        var checkOut = date

        val checkInDayModel = models.firstOrNull { dayModel ->
            sameDayAs(dayModel.date, checkIn)
        }
        val checkOutDayModel = models.firstOrNull { dayModel ->
            sameDayAs(dayModel.date, checkOut)
        }

        if (checkInDayModel?.rangePlacement == MIDDLE) {
            // Moves the check-in back to the latest earlier day marked START or START_END; last
            // throws NoSuchElementException if no such day exists.
            checkIn = models.last { dayModel ->
                dayModel.date.before(this.checkIn) && (
                        dayModel.rangePlacement == BookingDate.PlacementWithinBookingRange.START ||
                                dayModel.rangePlacement == BookingDate.PlacementWithinBookingRange.START_END)
            }.date
        }
        if (checkOutDayModel?.rangePlacement == MIDDLE) {
            // Moves the checkout forward to the first later day that is not MIDDLE; first throws
            // if every later day is MIDDLE.
            checkOut = models.first { dayModel ->
                dayModel.date.after(date) && dayModel.rangePlacement != MIDDLE
            }.date
        }

        checkOutDayModel?.isSelected = true

        // When the check-in was moved, setCheckIn runs before this.checkIn is read below, so the
        // range callback receives the moved check-in.
        if (checkIn != this.checkIn) {
            setCheckIn(checkIn)
        }

        this.checkOut = checkOut.copy()
        dateRangeListener?.onCheckOutSelected(this.checkOut!!)
        dateRangeListener?.onDateRangeSelected(this.checkIn!!, this.checkOut!!)
    }

    fun setOnDateRangeSelectedListener(listener: OnDateRangeSelectedListener) {
        dateRangeListener = listener
    }

    fun setOnMonthSelectedListener(listener: OnMonthSelectedListener) {
        monthListener = listener
    }

    private fun onDateSelected(date: Calendar) {
        // The field is copied to a local so the smart cast to non-null holds in the later
        // branches.
        val checkIn = this.checkIn
        when {
            checkIn == null -> setCheckIn(date)
            // A tap before the check-in discards the current range and starts again from the
            // tapped day.
            date.before(checkIn) -> {
                setCheckOut(null)
                setCheckIn(date)
            }
            else -> {
                val checkOut = this.checkOut
                if (checkOut == null && sameDayAs(date, this.checkIn)) {
                    /*
                     * When we have checkin but not checkout and we select the same date as
                     * the one selected for the checkin we just un-checkin.
                     * */
                    setCheckIn(null)
                } else {
                    // With check-in on the 10th and checkout on the 15th, a tap on the 12th (or on
                    // the 15th) starts a new range with the 12th (or 15th) as check-in.
                    if (checkOut != null && sameDayOrBefore(date, checkOut)) {
                        setCheckOut(null)
                        setCheckIn(date)
                    } else {
                        // A new or later checkout is only accepted when every day from the
                        // checkin to the tap is enabled. Otherwise the tapped day becomes a
                        // new checkin.
                        val dateRange = checkIn.until(date)
                        // For a check-in on the 10th and a tap on the 18th, every model whose date
                        // is in checkIn.until(date) is checked, and a single disabled day turns
                        // the tap into a new check-in.
                        val isDateRangeUnavailable = models.filter {
                            dateRange.containsDay(it.date)
                        }.any { !it.isEnabled }
                        if (isDateRangeUnavailable) {
                            setCheckOut(null)
                            setCheckIn(date)
                        } else {
                            setCheckOut(date)
                        }
                    }
                }
            }
        }
    }

    /**
     * Setting the same adapter again makes the pager rebuild its pages; the position is read first
     * so the same page is shown afterwards.
     */
    fun refreshView() {
        val currentPosition = viewPager.currentItem
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = currentPosition
    }

    /**
     * Needs currentDate set, and refreshes the header title and the visibility of both arrow
     * buttons from the pager's position.
     */
    private fun updateHeaderView() {
        headerView.onMonthSelected(currentDate!!)

        if (viewPager.hasNext()) headerView.showNextButton()
        else headerView.hideNextButton()

        if (viewPager.hasPrevious()) headerView.showPreviousButton()
        else headerView.hidePreviousButton()
    }

    /**
     * State methods to save checkin, checkout dates and models.
     * */

    override fun onSaveInstanceState(): Parcelable? {
        // Stores check-in, checkout and models alongside the parent state.
        return with(MelreVelState(super.onSaveInstanceState())) {
            this.checkIn = this@MelreVelView.checkIn
            this.checkOut = this@MelreVelView.checkOut
            this.models = this@MelreVelView.models
            this
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast throws ClassCastException for any other state type. models is repopulated only
        // when it is not empty, because populate reads first() and last().
        with(state as MelreVelState) {
            super.onRestoreInstanceState(this.superState)
            this@MelreVelView.checkIn = checkIn
            this@MelreVelView.checkOut = checkOut
            if (models.isNotEmpty()) {
                populate(models)
            }
        }
    }
}
