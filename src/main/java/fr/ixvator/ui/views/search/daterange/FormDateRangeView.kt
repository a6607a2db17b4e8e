/*
 * Custom layout for a date-range form field. It inflates its layout, gets its presenter injected,
 * and is wired to a feature and a shared filter map through Builder. Tapping either date field
 * makes the presenter open SearchCalendarActivity for a result. The host activity then forwards
 * that result to onSearchCalendarActivityResult, which hands the chosen dates to the presenter for
 * display and storage.
 */
package fr.ixvator.ui.views.search.daterange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import fr.ixvator.R
import fr.ixvator.core.search.RangeItem
import fr.ixvator.feature.search.calendar.SearchCalendarActivity
import fr.ixvator.repositories.forms.entities.conf.Feature
import fr.ixvator.ui.views.search.FormView
import fr.ixvator.ui.views.search.injection.FormProvider

import java.util.Calendar
import java.util.Random

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_date_range.view.*

/**
 * DateRange View to select a check-in and check-out date.
 * Dates are selected from a [SearchCalendarActivity] in a date range selection mode.
 *
 * Each date field opens the [SearchCalendarActivity].
 */
class FormDateRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormView<RangeItem>, FormDateRangeContract.View {

    @Inject lateinit var presenter: FormDateRangeContract.Presenter

    init {
        // A random tag below 300, later cast to String and passed to the calendar activity in
        // showCalendar.
        tag = "formDateRangeView_" + Random().nextInt(300)
        View.inflate(context, R.layout.layout_date_range, this)
        // Must run before buildWith, which calls the lateinit presenter.
        FormProvider.resolveDependencies(this)
    }

    private fun buildWith(feature: Feature, rangeFilter: MutableMap<String, RangeItem>) {
        presenter.attach(this, FormDateRangePresenter.FormDateRangeState(feature, rangeFilter))
    }

    // Only valid after buildWith has attached state, since presenter.state is lateinit.
    override fun getFeatureApiParam(): String? = presenter.state.feature.apiParam

    override fun initViews(feature: Feature) {
        label.text = feature.label
        val rightIcon = AppCompatResources.getDrawable(context, R.drawable.ic_icon_calendar_24dp_grey)

        // Both fields open the same range calendar, preloaded with whatever dates the presenter
        // currently holds.
        checkInDateEditText.apply {
            setCompoundDrawablesWithIntrinsicBounds(rightIcon, null,null, null)
            setHint(feature.labelMin)
            setOnClickListener { presenter.onDateClicked() }
        }
        checkOutDateEditText.apply {
            setCompoundDrawablesWithIntrinsicBounds(rightIcon, null, null, null)
            setHint(feature.labelMax)
            setOnClickListener { presenter.onDateClicked() }
        }
    }

    // Nothing is launched when the context is not an Activity. The result comes back to that
    // activity under DATE_RANGE_REQUEST_CODE.
    override fun showCalendar(checkIn: Calendar?, checkOut: Calendar?) {
        (context as? Activity)?.startActivityForResult(
            SearchCalendarActivity.newIntent(context, tag as String, checkIn, checkOut),
            DATE_RANGE_REQUEST_CODE)
    }

    override fun showCheckInDate(date: String) {
        checkInDateEditText.setText(date)
    }

    override fun showCheckOutDate(date: String) {

        checkOutDateEditText.setText(date)
    }

    fun onSearchCalendarActivityResult(data: Intent) {
        // Reads both Calendars from the result extras. If either is missing, the result is
        // ignored, and the previous range and field texts stay as they were.
        val checkIn = data.getSerializableExtra("search_calendar_check_in_result") as Calendar?
        val checkOut = data.getSerializableExtra("search_calendar_check_out_result") as Calendar?
        if (checkIn != null && checkOut != null) {
            presenter.onDateRangeSelected(checkIn, checkOut)
        }
    }

    class Builder(private val context: Context, private val rangeFilters: MutableMap<String, RangeItem>) :
        FormView.Builder<FormDateRangeView> {
        /**
         * Every view built by one Builder shares its rangeFilters map, and each one writes under
         * its own feature's API param.
         */
        override fun buildWith(feature: Feature, formFeatureName: String): FormDateRangeView {
            val dateRangeView = FormDateRangeView(context)
            dateRangeView.buildWith(feature,rangeFilters)
            return dateRangeView
        }

    }
    override fun sendDataChangedEvent(featureName: String, dataValue: String) { }

    @Deprecated("Deprecated in favour of `buildWith`", replaceWith = ReplaceWith("buildWith()"))
    override fun setFeature(feature: Feature) {}

    @Deprecated("Deprecated in favour of `buildWith`", replaceWith = ReplaceWith("buildWith()"))
    override fun setData(rangeFilter: MutableMap<String, RangeItem>) {
    }

    companion object {
        /**
         * Request code for the calendar launch. The host activity can match it to send the result
         * back to this view.
         */
        const val DATE_RANGE_REQUEST_CODE = 9001
    }
}
