/*
 * Renders one calendar day cell in one of two forms. A real day shows its number, a today marker,
 * an unavailable overlay, text and background colours, grid borders and tinted period capsules. A
 * phantom padding cell shows only some of its borders. The calendar calls populate with a Type and
 * the cell's grid positions. Real days go through populateForRealDay, which sets the click
 * listener and then calls updateRealDayUI, which draws the borders and the capsules. Because one
 * binding is reused across calls, each render sets every visibility and listener it relies on.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import fr.ixvator.design.R
import fr.ixvator.features.gardalio.databinding.GardaLioViewCalendarDayBinding
import fr.ixvator.features.gardalio.entities.MeldeVikDayPeriodUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.libraries.melrevel.CalendarDayView
import fr.ixvator.libraries.melrevel.entities.CalendarDayUIModel

/**
 * The class has only a Context constructor, so it is built in code rather than from XML, and the
 * lint check for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class MeldeVikDayView(context: Context) :
    CalendarDayView<MeldeVikDayUIModel>(context) {

    /**
     * The layout is inflated with this view as its parent and kept for the cell's lifetime, so
     * later renders overwrite state left by earlier ones.
     */
    private val binding: GardaLioViewCalendarDayBinding = GardaLioViewCalendarDayBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only a Real populate assigns this, so a Phantom populate leaves the last real model in
     * place. Code outside the class can read it but not set it.
     */
    override var dayModel: MeldeVikDayUIModel? = null
        private set

    /**
     * Read by showBorders to choose border thickness. Only populate replaces it, so update keeps
     * the positions from the last populate.
     */
    override var specificPositions: List<SpecificPosition> = listOf()

    override fun populate(
        type: Type,
        specificPositions: List<SpecificPosition>
    ) {
        // The positions are stored before rendering because showBorders, reached through
        // populateForRealDay, reads this field rather than the parameter.
        this.specificPositions = specificPositions
        when (type) {
            is Type.Real<*> -> {
                // A Real type here is assumed to carry a MeldeVikDayUIModel. Any other model
                // fails this cast with a ClassCastException.
                val model = type.model as MeldeVikDayUIModel
                // Generic erasure means this cast is not checked here. A callback with the wrong
                // parameter type fails only when a click invokes it.
                @Suppress("UNCHECKED_CAST")
                val onDayClicked = type.onDayClicked as (MeldeVikDayUIModel) -> Unit
                populateForRealDay(model, binding, onDayClicked)
                // The model is assigned after rendering, so a failing cast above leaves the
                // previous dayModel unchanged.
                dayModel = type.model as MeldeVikDayUIModel
            }
            is Type.Phantom -> populateForPhantomDay(type, binding)
        }
    }

    /**
     * Re-renders content and the click listener only. Neither specificPositions nor dayModel is
     * touched.
     */
    override fun update(type: Type.Real<MeldeVikDayUIModel>) {
        populateForRealDay(type.model, binding, type.onDayClicked)
    }

    fun populateForRealDay(
        model: MeldeVikDayUIModel,
        binding: GardaLioViewCalendarDayBinding,
        onDayClicked: (MeldeVikDayUIModel) -> Unit,
    ) {
        // The listener is cleared for non-selectable days so a reused cell does not keep firing
        // with an earlier model.
        if (model.isSelectable) {
            binding.root.setOnClickListener { onDayClicked(model) }
        } else {
            binding.root.setOnClickListener(null)
        }
        updateRealDayUI(model, binding)
    }

    fun updateRealDayUI(model: MeldeVikDayUIModel, binding: GardaLioViewCalendarDayBinding) {
        // Both the number and its visibility are set because populateForPhantomDay hides dayIndex
        // with GONE.
        binding.dayIndex.text = model.dayLocalDate.dayOfMonth.toString()
        binding.dayIndex.visibility = VISIBLE

        binding.dayIndexBackground.visibility = if (model.temporalState == CalendarDayUIModel.TemporalState.TODAY) {
            VISIBLE
        } else {
            INVISIBLE
        }

        binding.unavailableDayBackground.visibility = if (model.isEnabled) {
            GONE
        } else {
            VISIBLE
        }

        // The first matching branch wins. Today is always white, even when selected. A selected
        // past day is orange, not grey. An enabled future unselected day is black.
        val dayColor = when {
            model.temporalState == CalendarDayUIModel.TemporalState.TODAY -> R.color.design_typography_white
            model.selectionType != MeldeVikDayUIModel.SelectionType.UNSELECTED -> R.color.design_typography_orange
            model.temporalState == CalendarDayUIModel.TemporalState.PAST -> R.color.design_typography_grey_dark
            model.isEnabled.not() -> R.color.design_typography_grey_dark
            else -> R.color.design_typography_black
        }
        binding.dayIndex.setTextColor(ContextCompat.getColor(context, dayColor))

        // Selection takes precedence over the past state. Today has no branch of its own here, so
        // an unselected today is white.
        val dayBackgroundColor = when {
            model.selectionType != MeldeVikDayUIModel.SelectionType.UNSELECTED -> R.color.design_background_orange_light
            model.temporalState == CalendarDayUIModel.TemporalState.PAST -> R.color.design_background_grey_extra_light
            else -> R.color.design_background_white
        }
        binding.root.setBackgroundColor(ContextCompat.getColor(context, dayBackgroundColor))
        showBorders(model.selectionType, binding)
        showAllPeriodCapsules(model.dayPeriods)
    }

    fun showBorders(selectionType: MeldeVikDayUIModel.SelectionType, binding: GardaLioViewCalendarDayBinding) {
        // All four borders are made visible first because a phantom render may have hidden some of
        // them.
        binding.borderStart.visibility = VISIBLE
        binding.borderEnd.visibility = VISIBLE
        binding.borderTop.visibility = VISIBLE
        binding.borderBottom.visibility = VISIBLE
        // Borders on the outer edges of the grid are drawn twice as thick
        if (specificPositions.contains(SpecificPosition.FIRST_COLUMN)) {
            binding.borderStart.setDoubleWidthOn()
        } else {
            binding.borderStart.setSimpleWidthOn()
        }
        if (specificPositions.contains(SpecificPosition.LAST_COLUMN)) {
            binding.borderEnd.setDoubleWidthOn()
        } else {
            binding.borderEnd.setSimpleWidthOn()
        }
        if (specificPositions.contains(SpecificPosition.FIRST_ROW)) {
            binding.borderTop.setDoubleHeightOn()
        } else {
            binding.borderTop.setSimpleHeightOn()
        }
        if (specificPositions.contains(SpecificPosition.LAST_ROW)) {
            binding.borderBottom.setDoubleHeightOn()
        } else {
            binding.borderBottom.setSimpleHeightOn()
        }

        // Top and bottom use the selected colour for any selection type other than UNSELECTED. The
        // start and end edges take it only at their own end of the range. For example, a
        // SELECTION_END day gets selected top, bottom and end borders but the default start
        // border.
        val borderColor: Int =
            if (selectionType != MeldeVikDayUIModel.SelectionType.UNSELECTED) {
                fr.ixvator.features.gardalio.R.color.holidays_host_calendar_dayview_border_color_selected
            } else {
                fr.ixvator.features.gardalio.R.color.holidays_host_calendar_dayview_border_color
            }
        val borderStartColor: Int =
            if ((selectionType == MeldeVikDayUIModel.SelectionType.SELECTION_START) or (selectionType == MeldeVikDayUIModel.SelectionType.SELECTION_START_AND_END)) {
                fr.ixvator.features.gardalio.R.color.holidays_host_calendar_dayview_border_color_selected
            } else {
                fr.ixvator.features.gardalio.R.color.holidays_host_calendar_dayview_border_color
            }
        val borderEndColor: Int =
            if ((selectionType == MeldeVikDayUIModel.SelectionType.SELECTION_END) or (selectionType == MeldeVikDayUIModel.SelectionType.SELECTION_START_AND_END)) {
                fr.ixvator.features.gardalio.R.color.holidays_host_calendar_dayview_border_color_selected
            } else {
                fr.ixvator.features.gardalio.R.color.holidays_host_calendar_dayview_border_color
            }

        listOf(binding.borderTop, binding.borderBottom).forEach {
            it.setBackgroundColor(ContextCompat.getColor(context, borderColor))
        }
        binding.borderStart.setBackgroundColor(ContextCompat.getColor(context, borderStartColor))
        binding.borderEnd.setBackgroundColor(ContextCompat.getColor(context, borderEndColor))
    }

    /**
     * Each helper assumes its view sits in a ConstraintLayout; any other parent throws
     * ClassCastException. Assigning layoutParams back makes the new size take effect.
     */
    private fun View.setSimpleWidthOn() {
        val layoutParams: ConstraintLayout.LayoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = context.resources.getDimensionPixelSize(fr.ixvator.features.gardalio.R.dimen.holidays_host_calendar_dayview_border_width)
        this.layoutParams = layoutParams
    }

    /**
     * This is twice the simple width, so a dimension of 2 px gives a 4 px border.
     */
    private fun View.setDoubleWidthOn() {
        val layoutParams: ConstraintLayout.LayoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = context.resources.getDimensionPixelSize(fr.ixvator.features.gardalio.R.dimen.holidays_host_calendar_dayview_border_width) * 2
        this.layoutParams = layoutParams
    }

    private fun View.setSimpleHeightOn() {
        val layoutParams: ConstraintLayout.LayoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = context.resources.getDimensionPixelSize(fr.ixvator.features.gardalio.R.dimen.holidays_host_calendar_dayview_border_width)
        this.layoutParams = layoutParams
    }

    private fun View.setDoubleHeightOn() {
        val layoutParams: ConstraintLayout.LayoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = context.resources.getDimensionPixelSize(fr.ixvator.features.gardalio.R.dimen.holidays_host_calendar_dayview_border_width) * 2
        this.layoutParams = layoutParams
    }

    /**
     * The when must cover every Phantom subtype. FirstEnd keeps the start and top borders,
     * EndPhantom.Normal keeps only the top, LastStart keeps the end and bottom, and
     * StartPhantom.Normal keeps only the bottom. Border thickness and colour are not reset here,
     * so they stay as the last real render left them.
     */
    fun populateForPhantomDay(type: Type.Phantom, binding: GardaLioViewCalendarDayBinding) {
        when (type) {
            Type.Phantom.EndPhantom.FirstEnd -> {
                binding.borderStart.visibility = VISIBLE
                binding.borderEnd.visibility = INVISIBLE
                binding.borderTop.visibility = VISIBLE
                binding.borderBottom.visibility = INVISIBLE
            }
            Type.Phantom.EndPhantom.Normal -> {
                binding.borderStart.visibility = INVISIBLE
                binding.borderEnd.visibility = INVISIBLE
                binding.borderTop.visibility = VISIBLE
                binding.borderBottom.visibility = INVISIBLE
            }
            Type.Phantom.StartPhantom.LastStart -> {
                binding.borderStart.visibility = INVISIBLE
                binding.borderEnd.visibility = VISIBLE
                binding.borderTop.visibility = INVISIBLE
                binding.borderBottom.visibility = VISIBLE
            }
            Type.Phantom.StartPhantom.Normal -> {
                binding.borderStart.visibility = INVISIBLE
                binding.borderEnd.visibility = INVISIBLE
                binding.borderTop.visibility = INVISIBLE
                binding.borderBottom.visibility = VISIBLE
            }
        }
        // All day content is hidden and the listener cleared, so a reused cell shows nothing from
        // the real day it last held.
        binding.dayIndex.visibility = GONE
        binding.dayIndexBackground.visibility = GONE
        binding.periodCapsuleEnd.visibility = GONE
        binding.periodCapsuleMiddle.visibility = GONE
        binding.periodCapsuleStart.visibility = GONE
        binding.unavailableDayBackground.visibility = GONE
        binding.root.setOnClickListener(null)
    }

    fun showAllPeriodCapsules(dayPeriods: List<MeldeVikDayPeriodUIModel>) {
        // Each period tints the capsule slot matching its temporal state. If two periods share a
        // state, the later one in the list sets that slot's background.
        dayPeriods.forEach { dayPeriod ->
            showPeriodCapsule(dayPeriod)
        }

        // Visibility is settled after tinting. A slot is shown only if some period has its state,
        // so an empty list hides all three slots.
        findViewById<View>(fr.ixvator.features.gardalio.R.id.periodCapsuleStart).visibility = if (dayPeriods.any { it.temporalState == MeldeVikDayPeriodUIModel.TemporalState.START_OF_PERIOD }) VISIBLE else GONE
        findViewById<View>(fr.ixvator.features.gardalio.R.id.periodCapsuleEnd).visibility = if (dayPeriods.any { it.temporalState == MeldeVikDayPeriodUIModel.TemporalState.END_OF_PERIOD }) VISIBLE else GONE
        findViewById<View>(fr.ixvator.features.gardalio.R.id.periodCapsuleMiddle).visibility = if (dayPeriods.any { it.temporalState == MeldeVikDayPeriodUIModel.TemporalState.MIDDLE_OF_PERIOD }) VISIBLE else GONE
    }

    fun showPeriodCapsule(dayPeriod: MeldeVikDayPeriodUIModel) {
        // Every PeriodType has a branch, so each one maps to exactly one colour.
        val colorRes = when (dayPeriod.periodType) {
            MeldeVikDayPeriodUIModel.PeriodType.BOOKING_APPROVED -> R.color.design_iconography_green
            MeldeVikDayPeriodUIModel.PeriodType.BOOKING_WAITING_ACTION -> R.color.design_iconography_orange
            MeldeVikDayPeriodUIModel.PeriodType.IMPORTED -> R.color.design_iconography_grey_dark
            MeldeVikDayPeriodUIModel.PeriodType.ERROR -> R.color.design_iconography_red_dark
            MeldeVikDayPeriodUIModel.PeriodType.PAST -> R.color.design_iconography_grey_medium
        }

        val drawableRes = when (dayPeriod.temporalState) {
            MeldeVikDayPeriodUIModel.TemporalState.START_OF_PERIOD -> fr.ixvator.features.gardalio.R.drawable.holidays_host_calendar_shape_dayview_capsule_start
            MeldeVikDayPeriodUIModel.TemporalState.MIDDLE_OF_PERIOD -> fr.ixvator.features.gardalio.R.drawable.holidays_host_calendar_shape_dayview_capsule_middle
            MeldeVikDayPeriodUIModel.TemporalState.END_OF_PERIOD -> fr.ixvator.features.gardalio.R.drawable.holidays_host_calendar_shape_dayview_capsule_end
        }

        // If the resource gives no drawable, the tint is skipped and the slot's background becomes
        // null.
        val drawable = AppCompatResources.getDrawable(context, drawableRes)?.let {
            DrawableCompat.wrap(it)
        }
        drawable?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, colorRes))
        }
        // The slot is chosen by the same temporal state as the drawable shape, so start, middle
        // and end shapes always land in their matching views.
        findViewById<View>(
            when (dayPeriod.temporalState) {
                MeldeVikDayPeriodUIModel.TemporalState.START_OF_PERIOD -> fr.ixvator.features.gardalio.R.id.periodCapsuleStart
                MeldeVikDayPeriodUIModel.TemporalState.MIDDLE_OF_PERIOD -> fr.ixvator.features.gardalio.R.id.periodCapsuleMiddle
                MeldeVikDayPeriodUIModel.TemporalState.END_OF_PERIOD -> fr.ixvator.features.gardalio.R.id.periodCapsuleEnd
            },
        ).background = drawable
    }
}
