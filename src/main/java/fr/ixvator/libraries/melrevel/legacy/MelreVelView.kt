package fr.ixvator.libraries.melrevel.legacy

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import androidx.viewpager.widget.ViewPager
import fr.ixvator.libraries.melrevel.R
import fr.ixvator.libraries.melrevel.legacy.IMelreVelView.OnDateRangeSelectedListener
import fr.ixvator.libraries.melrevel.legacy.IMelreVelView.OnMonthSelectedListener
import fr.ixvator.libraries.melrevel.models.BookingDate.PlacementWithinBookingRange
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.copy
import fr.ixvator.libraries.standardlibraryextensions.isSameDayAs
import fr.ixvator.libraries.standardlibraryextensions.isSameDayOrBeforeAs
import fr.ixvator.libraries.standardlibraryextensions.numberOfMonthsUntil
import fr.ixvator.libraries.standardlibraryextensions.until
import java.util.Calendar
import java.util.SortedSet

/**
 * This entity aim to display a booking date range picker which let its user chose a
 * checkin date and checkout time that should look like:
 *
 * *  -------------------------
 * * |               | <  > |
 * * |-- M - Tu - W - Th - F -|
 * * |  27| 28| 29| 30 31| 1 |
 * * |  2 | 3 | 4 | 5 | 6 | 7 |
 * * |  8 | 9 | 10| 11| 12| 13|
 * * |  14|  // /  |  //|  // |
 * * |  20|  // /  |  //|  // |
 * * |...      .       .      |
 * *  -------------------------
 *
 */
class MelreVelView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    IMelreVelView {

    private lateinit var headerView: MelreVelHeaderView
    private lateinit var viewPager: MelreVelViewPager
    private lateinit var pagerAdapter: MelreVelPagerAdapter
    private var rangeStart: Calendar? = null
    private var rangeEnd: Calendar? = null

    @JvmField
    var checkIn: Calendar? = null

    @JvmField
    var checkOut:  Calendar? = null

    @JvmField
    var currentDate: Calendar? = null

    @JvmField
    var monthListener: OnMonthSelectedListener? = null

    @JvmField
    var dateRangeListener: OnDateRangeSelectedListener? = null

    /**
     * The height of the header view
     */
    private var headerHeight: Float = 0.toFloat()

    /**
     * The bottom margin that seperate the header view with the [ViewPager]
     */
    private var headerBottomMargin: Float = 0.toFloat()

    /**
     * The amount of month displayed in a single [ViewPager] page
     */
    private var monthsPerPage: Int = 1

    /**
     * The attribute [SortedSet] of [BookingDayModel] that describe the current booking calendar month
     */
    private var models: SortedSet<BookingDayModel> = sortedSetOf()

    @StyleRes
    private var monthTextAppearance = -1

    /**
     * Set style of the week day view
     *
     * by ex:
     * android:textColor
     * android:texSize
     */
    @StyleRes
    private var weekDayTextAppearance = -1

    @StyleRes
    private var dayTextAppearance = -1

    @StyleRes
    private var priceTextAppearance = -1

    private var dateRatio: Float = 1.toFloat()

    /**
     * The space area of between two pages
     */
    private var pageMargin: Float = 0.toFloat()

    /**
     * Should the price be displayed on each day or not.
     * The price TextView is hidden if it's not
     */
    private var showPrice = true

    init {
        orientation = LinearLayout.VERTICAL
        parseAttributes(attrs)
        addHeaderView()
        addViewPager()
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MelreVelView, 0, 0)
        try {
            this.monthTextAppearance = typedArray.getResourceId(R.styleable.MelreVelView_monthTextStyle, -1)
            this.weekDayTextAppearance = typedArray.getResourceId(R.styleable.MelreVelView_weekDayStyle, -1)
            this.dayTextAppearance   = typedArray.getResourceId(R.styleable.MelreVelView_dayStyle, -1)
            this.priceTextAppearance = typedArray.getResourceId(R.styleable.MelreVelView_priceStyle, -1)

            this.headerHeight = typedArray.getDimension(R.styleable.MelreVelView_monthHeaderHeight, 100.toFloat())
            this.headerBottomMargin = typedArray.getDimension(R.styleable.MelreVelView_monthHeaderBottomMargin, 30.toFloat())
            this.monthsPerPage =  typedArray.getInt(R.styleable.MelreVelView_monthsPerPage, 1)
            this.dateRatio =  typedArray.getFloat(R.styleable.MelreVelView_dateRatio, 1.toFloat())
            this.pageMargin = typedArray.getDimension(R.styleable.MelreVelView_pageMargin, 0.toFloat())
            this.showPrice = typedArray.getBoolean(R.styleable.MelreVelView_showPrice, true)
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading an
            // attribute throws.
            typedArray.recycle()
        }
    }

    private fun addHeaderView() {
        // Build the month header view which displays the current month and
        // navigation that allow user to swipe from month page
        this.headerView = if (monthsPerPage == 1)
            // The header type is fixed at build time. Only 1 gives the single header, and any
            // other count gives the double one.
            SingleMonthHeaderView(this)
        else
            DoubleMonthHeaderView(this)
        val headerParams = FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            headerHeight.toInt())
        headerParams.bottomMargin = headerBottomMargin.toInt()
        this.headerView.setTextAppearance(monthTextAppearance)
        // These lambdas read viewPager when clicked, so it may still be uninitialized while the
        // header is built first.
        this.headerView.setOnPreviousClickListener { viewPager.swipeBackward() }
        this.headerView.setOnNextClickListener { viewPager.swipeForward() }
        this.addView(headerView, headerParams)
    }

    private fun addViewPager() {
        this.viewPager = MelreVelViewPager(context)

        val viewParams = FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        this.addView(viewPager, viewParams)
        this.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                var position = position
                // With several months per page, selecting the last page index is shifted back by
                // monthsPerPage - 1 so the header reports the first month actually shown. For
                // example, with 2 months per page and an adapter count of 12, position 11 becomes
                // 10.
                if (monthsPerPage > 1) {
                    if (position == pagerAdapter.count - 1) {
                        position -= monthsPerPage - 1
                    }
                }

                currentDate = pagerAdapter.getItem(position)
                updateHeaderView()

                // notify current month is set
                monthListener?.onMonthSelected(currentDate!!)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * [MelreVelView.models] is empty or not
     *
     * @return [Boolean]
     */
    @UiThread
    override fun isEmpty(): Boolean {
        return models.isEmpty()
    }

    @UiThread
    override fun isNoDateSelected(): Boolean {
        return checkIn == null && checkOut == null
    }

    /**
     * Set the header view and the pager adapter arount the new start date and end date
     *
     * @param startDate The start [Calendar] of the new header calendar
     * @param endDate The end [Calendar] of the new header calendar
     */
    @UiThread
    override fun initHeader(startDate: Calendar, endDate: Calendar) {

        currentDate = startDate

            // generate a MelreVelPagerAdapter model that fit the number of days between the startDate and endDate
            // set the Date ratio to affect the height
            // set day title style
            // set date text apperance and price text appearance
            // set the adapter listener
            pagerAdapter = MelreVelPagerAdapter(context)
                .apply {
                    setRange(startDate, endDate)
                    setMonthsPerPage(monthsPerPage)
                    setDateRatio(dateRatio)
                    setWeekDayTextAppearance(weekDayTextAppearance)
                    setDayTextAppearance(dayTextAppearance)
                    setPriceTextApperance(priceTextAppearance)
                    setOnDateSelected { date -> onDateSelected(date) }
                    setPageMargin(pageMargin.toInt())
                    setShowPrice(showPrice)
                }
            viewPager.adapter = pagerAdapter

        rangeStart = startDate
        rangeEnd = endDate
        headerView.setRange(startDate, endDate)

        updateHeaderView()
    }

    /**
     * @see [monthTextAppearance]
     *
     */
    @UiThread
    override fun setMonthTextAppearance(@StyleRes resId: Int) {
        this.monthTextAppearance = resId
        this.headerView.setTextAppearance(monthTextAppearance)
        this.headerView.invalidate()
    }

    /**
     * @see [weekDayTextAppearance]
     */
    @UiThread
    override fun setWeekDayTextAppearance(@StyleRes resId: Int) {
        this.weekDayTextAppearance = resId
        if (!::pagerAdapter.isInitialized) return
        this.pagerAdapter.setWeekDayTextAppearance(this.weekDayTextAppearance)
        refreshView()
    }

    /**
     * @see [dayTextAppearance]
     */
    @UiThread
    override fun setDayTextAppearance(@StyleRes resId: Int) {
        this.dayTextAppearance = resId
        if (!::pagerAdapter.isInitialized) return
        pagerAdapter.setDayTextAppearance(this.dayTextAppearance)
        refreshView()
    }

    /**
     * @see [priceTextAppearance]
     */
    @UiThread
    override fun setPriceTextAppearance(@StyleRes resId: Int){
        this.priceTextAppearance = resId
        if (!::pagerAdapter.isInitialized) return
        pagerAdapter.setPriceTextApperance(this.priceTextAppearance)
        refreshView()
    }

    @UiThread
    override fun setMonthsPerPage(count: Int) {
        this.monthsPerPage = count

        // if the monthsPerPage change, then we should
        // create and attach a new pager adapter
        val viewPagerIndex = viewPager.currentItem

        // Step 1. Detach the existing view pager
        this.removeAllViews()

        // Step 2. Add the month header view
        addHeaderView()
        headerView.setRange(rangeStart!!, rangeEnd!!)

        // Step 3. Add the view pager
        addViewPager()

        // Step 4. Attach the existing pager adapter
        pagerAdapter.setMonthsPerPage(count)
        // This call must follow initHeader or populate, otherwise the lateinit pagerAdapter throws
        // on access.
        viewPager.adapter = pagerAdapter

        // Step 5. Set the view pager indexer to the previous existing value
        viewPager.currentItem = viewPagerIndex
        updateHeaderView()
    }

    @UiThread
    override fun showPrice(value: Boolean){
        this.showPrice = value
        if (!::pagerAdapter.isInitialized) return
        pagerAdapter.setShowPrice(value)
        refreshView()
    }

    /**
     * Update all the [BookingDayModel] instances that describe the [ViewPager]'s dates.
     *
     * @param models The new attribute [SortedSet] of [BookingDayModel]
     */
    @UiThread
    override fun populate(models: SortedSet<BookingDayModel>) {
        this.models = models

        // Use the sorted premise to extract start and end date of the given models
        val startDate = models.first().date
        // populate expects a non-empty, date-sorted set. first() throws on an empty set.
        val endDate = models.last().date

        this.currentDate = startDate
        this.rangeStart = startDate
        this.rangeEnd = endDate
        this.headerView.setRange(startDate, endDate)

        // Since we are going to bind a brand new model, just create a new PagerAdapter.
        pagerAdapter = MelreVelPagerAdapter(context)
            .apply {
                setRange(startDate, endDate)
                setMonthsPerPage(monthsPerPage)
                setDateRatio(dateRatio)
                setWeekDayTextAppearance(weekDayTextAppearance)
                setDayTextAppearance(dayTextAppearance)
                setPriceTextApperance(priceTextAppearance)
                setOnDateSelected { date -> onDateSelected(date) }
                setPageMargin(pageMargin.toInt())
                setShowPrice(showPrice)
                setModels(models)
            }
        viewPager.adapter = pagerAdapter
        updateHeaderView()
    }

    /**
     * Update the current [models] with the new ones
     *
     * @param models The [SortedSet]<[BookingDayModel]> used to update the existing attribute models
     */
    @UiThread
    override fun update(models: SortedSet<BookingDayModel>) {
        this.models = models
        pagerAdapter.setModels(this.models)
        refreshView()
    }

    /**
     * Show the month page at a position index
     *
     * @param position The index of the month that we should show
     */
    @UiThread
    override fun setCurrentMonth(position: Int) {
        viewPager.currentItem = position
    }

    /**
     * Show the month page at a specific month
     *
     * @param date The month we should show
     */
    @UiThread
    override fun setCurrentMonth(date: Calendar) {
        currentDate?.let {
            val month = pagerAdapter.getItem(0).numberOfMonthsUntil(date)
            setCurrentMonth(month)
        }
    }

    /**
     * Set the check in date and check out date to
     * start selecting a date range. This api is called by user
     * to set the start selecting date
     *
     * @param date the check in date
     */
    @UiThread
    override fun setCheckIn(date: Calendar?) {
        // deselect the previous checkin date
        val oldCheckInPredicate: (BookingDayModel) -> Boolean = { model -> model.isSelected }
        // Only the first selected model is cleared. When a range is selected, that is the earliest
        // selected day, since models is sorted.
        models.find(oldCheckInPredicate)?.let {
            it.isSelected = false
        }

        if (date != null) {
            // select the new checkin date
            val selectCheckInPredicate: (BookingDayModel) -> Boolean = { model -> model.date.isSameDayAs(date) }
            models.find(selectCheckInPredicate)?.let { it.isSelected = true }

            // save the new checkin date
            this.checkIn = date.copy()

            // notify the user
            dateRangeListener?.onCheckInSelected(this.checkIn)
        }

        // cancel all the previous selection
        else {
            this.checkIn = null
            // In the null branch this also clears checkOut, so dropping the check-in always drops
            // the whole range and both listeners get null.
            this.checkOut = this.checkIn
            dateRangeListener?.onCheckInSelected(null)
            dateRangeListener?.onCheckOutSelected(null)
        }
    }

    /**
     * Apply a check out date to use it as an end selection date in
     * multi range mode.
     *
     * @param date the checkout date
     */
    @UiThread
    override fun setCheckOut(date: Calendar?) {
        // in case a checkout date was previously set, deselect it
        val oldSelectedDates = models.filter { it.isSelected }
        // The second selected model, if any, is the previous check-out, because the first one is
        // the check-in in sorted order.
        oldSelectedDates.getOrNull(1)?.isSelected = false

        if (date != null) {
            // do not let the user select a checkout date when no checkin was specified
            checkIn ?: throw IllegalArgumentException("a checkin date is required before setting a checkout")

            // save the new checkout date and checkin dates
            // in some linked use case, the checkout date an the checkin date may be overlapping
            // their associated [BookingDayModel] can for example be placed at the START, so in
            // order to correctly draw the range, we have to adapt correspondingly the dateRange
            var dateRange: Calendar = date
            checkIn?.let { housedCheckIn ->
                if (date.isSameDayOrBeforeAs(housedCheckIn))
                    // A check-out on the same day as check-in, or before it, is rejected, so a
                    // range always spans at least one night.
                    throw IllegalArgumentException("checkout should be after checkin")

                // so we work on copies because we have to apply some transformation
                var checkInCopy = housedCheckIn.copy()
                val predCheckInCopy: (BookingDayModel) -> Boolean = { model -> model.date.isSameDayAs(checkInCopy) }
                val checkInCopyModel: BookingDayModel? = models.find(predCheckInCopy)
                // retrieve those model in order to extract their placement flag
                val predCheckIn: (BookingDayModel) -> Boolean = { model -> model.date.isSameDayAs(date) }
                val checkInModel: BookingDayModel? = models.find(predCheckIn)

                // see if the check in corresponds to a linked check out, i.e since this would mean that
                // the check in default date range should be placed after (set to the true check in date)
                checkInCopyModel?.let {
                    // When the check-in falls in the MIDDLE of an existing booking range, it is
                    // moved back to the nearest earlier START or START_END day. last() throws
                    // NoSuchElementException if no such day exists before the check-in.
                    if (it.rangePlacement == PlacementWithinBookingRange.MIDDLE)  {
                        val predCheckInCommit = { model: BookingDayModel ->
                            model.date.before(checkIn) && (model.rangePlacement == PlacementWithinBookingRange.START || model.rangePlacement == PlacementWithinBookingRange.START_END)
                        }
                        val trueRealCheckIn = models.last(predCheckInCommit).date
                        checkInCopy = trueRealCheckIn
                    }
                }

                // see if the checkout corresponds to a linked checkin, that would mean that
                // the checkin default date range should be placed before
                checkInModel?.let {
                    // When the check-out falls in the MIDDLE of a range, the stored check-out is
                    // pushed forward to the next day that is not MIDDLE. If there is none, it
                    // falls back to the last model's date.
                    if (it.rangePlacement == PlacementWithinBookingRange.MIDDLE) {
                        val predCheckOutCommit = { model: BookingDayModel ->
                            model.date.after(date) && model.rangePlacement != PlacementWithinBookingRange.MIDDLE
                        }
                        val trueCheckOut = models.firstOrNull(predCheckOutCommit) ?: models.last()
                        dateRange = trueCheckOut.date
                    }
                }

                // select the new checkout date
                val predIfCheckOutCopy: (BookingDayModel) -> Boolean = { model -> model.date.isSameDayAs(date) }
                val selectedCheckOut = models.find(predIfCheckOutCopy)
                // Only the day actually tapped is marked as selected, even when dateRange was
                // moved forward above.
                when {
                    selectedCheckOut != null -> selectedCheckOut.isSelected = true
                }


                // since checkOut side effect can circumvent the fact that checkin should be set before
                // checkout, we have to check someone changed it
                if (checkInCopy != checkIn) {
                    setCheckIn(checkInCopy)
                }
            }

            // save the new checkout date
            this.checkOut = dateRange.copy()

            // notify the user
            dateRangeListener?.onCheckOutSelected(this.checkOut)
            // notify the user, that we're done with dates
            dateRangeListener?.onDateRangeSelected(checkIn!!, this.checkOut!!)
        }
        // cancel all the selected checkout
        else {
            this.checkOut = null
            dateRangeListener?.onCheckOutSelected(null)
        }
    }

    /**
     * Set listener for range selected
     *
     * @param listener
     */
    override fun setOnDateRangeSelectedListener(listener: OnDateRangeSelectedListener) {
        this.dateRangeListener = listener
    }

    /**
     * Set listener of the calendar
     *
     * @param listener
     */
    override fun setOnMonthSelectedListener(listener: OnMonthSelectedListener) {
        this.monthListener = listener
    }

    /**
     * Set the selected check in and check out date.
     * The user only provide the date without the [Calendar] time
     *
     * @param checkIn The selected check in date
     * @param checkOut The selected check out date
     */
    override fun setSelectedDates(checkIn: Calendar, checkOut: Calendar) {
        // Nothing is selected if the check-in day is absent from models or disabled. An unusable
        // check-out clears the whole selection, including the check-in just set.
        if (isDateEnable(checkIn)) {
            setCheckOut(null)
            setCheckIn(checkIn)
            if (isDateEnable(checkOut))
                setCheckOut(checkOut)
            else
                clearSelectedDate()
        }
    }

    private fun isDateEnable(date: Calendar) : Boolean {
        val predicate: (BookingDayModel) -> Boolean = {model -> model.date.isSameDayAs(date)}
        // Dates not present in models count as disabled.
        return models.find(predicate)?.isEnabled ?: false
    }

    private fun clearSelectedDate() {
        setCheckIn(null)
    }

    /**
     * What happen when a [BookingDayModel] or its corresponding [DateView]
     * in the [ViewPager] is checked
     *
     * @param date The date which was checked
     */
    fun onDateSelected(date: Calendar) {
        checkIn?.let { housedCheckIn ->
            if (date.before(housedCheckIn)) {
                // Tapping before the current check-in restarts the selection from the tapped day.
                setCheckOut(null)
                setCheckIn(date)
                return
            } else if (checkOut == null && date.isSameDayAs(checkIn)) {
                // Tapping the check-in again while no check-out exists deselects it.
                setCheckIn(null)
                return
            } else if (checkOut != null) {
                setCheckOut(null)
                setCheckIn(date)
                return
            } else {
                // This assumes until yields Calendars that equal the model dates under contains().
                // Any disabled day in between restarts the selection at the tapped day instead of
                // making a range.
                val betweenDates = checkIn!!.until(date)
                val checkedDates = models.filter { betweenDates.contains(it.date) }
                if (checkedDates.any { !it.isEnabled }) {
                    // reset calendar selection
                    setCheckOut(null)
                    setCheckIn(date)
                    return
                } else {
                    // set the new checkout date
                    setCheckOut(date)
                }
            }
        } ?: run { setCheckIn(date) }
    }


    /**
     * Refresh the existing view
     */
    override fun refreshView() {
        // Re-setting the same adapter forces ViewPager to rebuild its pages. The page index is
        // saved first, because setting the adapter resets it.
        val currentPage = viewPager.currentItem
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = currentPage
    }

    private fun updateHeaderView() {
        // This requires currentDate to have been set by initHeader, populate or page selection
        // first, or it throws.
        headerView.onMonthSelected(currentDate!!)
        if (viewPager.hasNext())
            headerView.showNextButton()
        else
            headerView.hideNextButton()
        if (viewPager.hasPrevious())
            headerView.showPreviousButton()
        else
            headerView.hidePreviousButton()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = MelreVelState(superState)
        ss.setCheckIn(checkIn)
        ss.setCheckOut(checkOut)
        ss.setModels(models)
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as MelreVelState
        super.onRestoreInstanceState(ss.getSuperState())
        checkIn = ss.getCheckIn()
        checkOut = ss.getCheckOut()

        // the models are empty when populate has not been called
        val models = ss.getModels()
        // When the saved models are empty, populate is skipped, because models.first() would throw
        // on an empty set.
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
}
