package fr.ixvator.libraries.melrevel.meldevik

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import fr.ixvator.libraries.melrevel.entities.CalendarDayUIModel
import fr.ixvator.libraries.melrevel.meldevik.entities.CalendarMonthUIModel
import fr.ixvator.logger.LBCLogger
import java.time.DayOfWeek
import kotlin.math.ceil

class CalendarMonthView<
    DayView : CalendarDayView<DayModel>,
    DayModel : CalendarDayUIModel
    > : ViewGroup {

    private val dayModels get() = monthUiModel?.daysUIModels.orEmpty()
    private var monthUiModel: CalendarMonthUIModel<DayModel>? = null
    private var calendarDayViewBuilder: CalendarDayViewBuilder<DayView, DayModel>? = null

    private val startPhantomViews = mutableListOf<DayView>()
    private val dayViews = mutableListOf<DayView>()
    private val endPhantomViews = mutableListOf<DayView>()

    private val indexOfFirstMonthDayInWeek: Int
        get() {
            // Monday-based column index, 0 for Monday to 6 for Sunday; daysUIModels must be
            // non-empty, which populate enforces, or first() throws.
            return dayModels.first().dayLocalDate.dayOfWeek.value - 1
        }

    private val indexOfLastMonthDayInWeek: Int
        get() {
            return dayModels.last().dayLocalDate.dayOfWeek.value - 1
        }

    private val numberOfWeeks: Int
        get() = ceil((dayModels.size + indexOfFirstMonthDayInWeek) / 7f).toInt()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun populate(
        monthUiModel: CalendarMonthUIModel<DayModel>,
        calendarDayViewBuilder: CalendarDayViewBuilder<DayView, DayModel>,
        onDayClicked: (DayModel) -> Unit
    ) {
        require(monthUiModel.daysUIModels.isNotEmpty()) { "There is no day models in given list" }
        this.monthUiModel = monthUiModel
        this.calendarDayViewBuilder = calendarDayViewBuilder

        populateDaysViews(onDayClicked)
    }

    fun update(
        monthId: Long,
        updatedDaysUIModels: List<DayModel>,
        onDayClicked: (DayModel) -> Unit
    ) {
        // Updates for another month are logged and ignored, so stale data never lands on the wrong
        // month's views.
        if (monthId != monthUiModel?.monthId) {
            LBCLogger.getLBCLogger().r(
                CalendarMonthViewException(
                    "The update function is called with a different monthId ($monthId) than given by previous populate (${monthUiModel?.monthId})"
                )
            )
            return
        }

        // Matches by date, not index; models whose date has no visible day view are silently
        // dropped.
        updatedDaysUIModels.forEach { updatedDayUiModel ->
            dayViews.firstOrNull { it.dayModel?.dayLocalDate == updatedDayUiModel.dayLocalDate }
                ?.update(CalendarDayView.Type.Real(updatedDayUiModel, onDayClicked))
        }
    }

    /**
     * Hides every day view, then shows the start phantom views, the real day views
     * and the end phantom views needed for the current month.
     */
    private fun populateDaysViews(
        onDayClicked: (DayModel) -> Unit,
    ) {
        hideAllDaysViews()
        showStartPhantomViews()
        showRealDayViews(onDayClicked)
        showEndPhantomViews()
    }

    /**
     * Hides every currently visible day view.
     */
    private fun hideAllDaysViews() {
        // Views are never removed, only hidden, so a shorter month leaves extra cached views GONE
        // and out of measure and layout.
        getAllVisibleChildrenSorted().forEach {
            it.visibility = GONE
        }
    }

    /**
     * Start day views are used to complete the calendar for the first weeks.
     */
    private fun showStartPhantomViews() {
        (0 until indexOfFirstMonthDayInWeek).map { dayInWeek ->
            // In case it's the last view in week we give the background style on the right side in order to have a uniform design
            val startPhantomType = if (dayInWeek == indexOfFirstMonthDayInWeek - 1) {
                CalendarDayView.Type.Phantom.StartPhantom.LastStart
            } else {
                CalendarDayView.Type.Phantom.StartPhantom.Normal
            }

            val positions = mutableListOf(CalendarDayView.SpecificPosition.FIRST_ROW)
            if (dayInWeek == 0) {
                positions.add(CalendarDayView.SpecificPosition.FIRST_COLUMN)
            }
            // Views are created lazily and kept for reuse across populate calls; added at the same
            // index so list order matches column order.
            val phantomDayView = startPhantomViews.getOrNull(dayInWeek) ?: calendarDayViewBuilder?.getCalendarPhantomDayView(context)
                ?.also {
                    startPhantomViews.add(dayInWeek, it)
                    addView(it)
                }
            phantomDayView?.run {
                visibility = VISIBLE
                populate(
                    type = startPhantomType,
                    specificPositions = positions
                )
            }
        }
    }

    /**
     * Real day views are used to display real days.
     * Real day views are [VISIBLE] when they are composed with a dayUIModel.
     */
    private fun showRealDayViews(
        onDayClicked: (DayModel) -> Unit,
    ) {
        dayModels.mapIndexed { index, dayUIModel ->
            val positions = mutableListOf<CalendarDayView.SpecificPosition>()
            // If the day is first column / last column / first row / last row we give it a specific background
            val columnPosition = when (dayUIModel.dayLocalDate.dayOfWeek) {
                DayOfWeek.MONDAY -> CalendarDayView.SpecificPosition.FIRST_COLUMN
                DayOfWeek.SUNDAY -> CalendarDayView.SpecificPosition.LAST_COLUMN
                else -> null
            }
            columnPosition?.let { positions.add(it) }

            val rowPosition = when {
                isDayInFirstRow(dayUIModel) -> CalendarDayView.SpecificPosition.FIRST_ROW
                isDayInLastRow(dayUIModel) -> CalendarDayView.SpecificPosition.LAST_ROW
                else -> null
            }
            rowPosition?.let { positions.add(it) }

            // Reused real day views keep their index, so day N of the month always maps to the
            // same view.
            val dayView = dayViews.getOrNull(index) ?: calendarDayViewBuilder?.getCalendarRealDayView(context)
                ?.also {
                    dayViews.add(index, it)
                    addView(it)
                }
            dayView?.run {
                visibility = VISIBLE
                populate(type = CalendarDayView.Type.Real(dayUIModel, onDayClicked), positions)
            }
        }
    }

    /**
     * End day views are used to complete the calendar for the last weeks.
     */
    private fun showEndPhantomViews() {
        // Fills the rest of the last week; a month ending on Sunday (index 6) gets 0 end views,
        // one ending on Wednesday (index 2) gets 4.
        val numberOfEndViews = 7 - indexOfLastMonthDayInWeek - 1
        (0 until numberOfEndViews).map { dayInWeek ->
            // In case it's the first view in week we give the background style on the left side in order to have a uniform design
            val endPhantomType = if (dayInWeek == 0) {
                CalendarDayView.Type.Phantom.EndPhantom.FirstEnd
            } else {
                CalendarDayView.Type.Phantom.EndPhantom.Normal
            }

            val positions = mutableListOf(CalendarDayView.SpecificPosition.LAST_ROW)
            if (dayInWeek == numberOfEndViews - 1) {
                positions.add(CalendarDayView.SpecificPosition.LAST_COLUMN)
            }
            val phantomDayView = endPhantomViews.getOrNull(dayInWeek) ?: calendarDayViewBuilder?.getCalendarPhantomDayView(context)
                ?.also {
                    endPhantomViews.add(dayInWeek, it)
                    addView(it)
                }
            phantomDayView?.run {
                visibility = VISIBLE
                populate(
                    type = endPhantomType,
                    specificPositions = positions,
                )
            }
        }
    }

    private fun isDayInFirstRow(dayUIModel: DayModel): Boolean {
        // A month starting on Wednesday (index 2) puts days 1 to 5 in the first row.
        return dayUIModel.dayLocalDate.dayOfMonth <= 7 - indexOfFirstMonthDayInWeek
    }

    private fun isDayInLastRow(dayUIModel: DayModel): Boolean {
        // Compares against the last model's day of month, so this assumes the models are
        // consecutive dates within one month; a month ending on the 30th on a Wednesday marks days
        // 28 to 30.
        return dayUIModel.dayLocalDate.dayOfMonth >= dayModels.last().dayLocalDate.dayOfMonth - indexOfLastMonthDayInWeek
    }

    /**
     * The group of views takes the full width as measure.
     * Each visible child gets an exact measure: a seventh of the width,
     * and a height obtained by applying the builder's ratio to that width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Before populate there is no builder, so no child is measured and the view takes the full
        // width with no height.
        val viewBuilder = calendarDayViewBuilder ?: return setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division; with a width of 1000 each cell is 142 wide and 6 pixels stay unused on
        // the right.
        val elementWidth = width / 7
        // With a ratio of 1.0 cells are square; a ratio above 1 makes them shorter than wide.
        val elementHeight = (elementWidth / viewBuilder.calendarDayViewRatio).toInt()
        setMeasuredDimension(width, numberOfWeeks * elementHeight)
        val widthSpec = MeasureSpec.makeMeasureSpec(elementWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(elementHeight, MeasureSpec.EXACTLY)
        getAllVisibleChildrenSorted().forEach {
            it.measure(widthSpec, heightSpec)
        }
    }

    private fun getAllVisibleChildrenSorted(): List<DayView> {
        // Concatenation order defines the grid order used by both measure and layout.
        return (startPhantomViews + dayViews + endPhantomViews).filter { it.visibility == VISIBLE }
    }

    /**
     * We position each view manually by adding the measured width and height of each,
     * starting a new row after a view in the last column.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var computeLeft = 0
        var computeTop = 0

        // Order matters: start phantoms, then real days, then end phantoms, so row-major placement
        // works; a new row starts only after a view flagged LAST_COLUMN, so every Sunday and the
        // last end phantom must carry that flag.
        getAllVisibleChildrenSorted().forEach { view ->
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight

            val computeRight = computeLeft + measuredWidth
            val computeBottom = computeTop + measuredHeight

            view.apply {
                layout(computeLeft, computeTop, computeRight, computeBottom)
                if (specificPositions.contains(CalendarDayView.SpecificPosition.LAST_COLUMN)) {
                    computeLeft = 0
                    computeTop = computeBottom
                } else {
                    computeLeft = computeRight
                }
            }
        }
    }

    private class CalendarMonthViewException(msg: String) : Exception(msg)
}
