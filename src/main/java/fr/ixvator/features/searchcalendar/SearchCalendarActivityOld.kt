/*
 * Shows a booking calendar whose whole display is driven by the view model's state flow: each
 * collected state redraws the check-in and check-out headers and the validation button, applies
 * any pending calendar fill or update, and may close the screen with a result. User input goes the
 * other way: date picks in the calendar view and taps on the validation button are forwarded to
 * the view model, which then emits a new state. Colors, the toolbar and the listeners are all set
 * up in onCreate, before the activity reaches STARTED and the first state is collected.
 */
package fr.ixvator.features.searchcalendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.searchcalendar.databinding.ActivitySearchCalendarBinding
import fr.ixvator.features.searchcalendar.databinding.LayoutSearchCalendarBinding
import fr.ixvator.libraries.melrevel.legacy.IMelreVelView
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SortedSet

@AndroidEntryPoint
internal class SearchCalendarActivityOld : Hilt_SearchCalendarActivityOld() {

    /**
     * Scoped to this activity, so the state and any pending events outlive configuration changes.
     */
    private val viewModel: SearchCalendarViewModel by viewModels()

    /**
     * Valid only after onCreate has set binding; reading it earlier throws because binding is
     * lateinit.
     */
    private val searchCalendarBinding: LayoutSearchCalendarBinding
        get() = binding.calendar

    private lateinit var binding: ActivitySearchCalendarBinding

    /**
     * The four colors stay 0 until onCreate resolves them, so they must be set before any header
     * is drawn.
     */
    @ColorInt
    private var blue: Int = 0

    @ColorInt
    private var grey: Int = 0

    @ColorInt
    private var translucent: Int = 0

    @ColorInt
    private var white: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        blue = ContextCompat.getColor(this, fr.ixvator.design.R.color.design_typography_blue)
        grey = ContextCompat.getColor(this, R.color.brownish_grey)
        white = ContextCompat.getColor(this, fr.ixvator.common.android.R.color.commonandroid_white)
        translucent = ContextCompat.getColor(this, fr.ixvator.common.android.R.color.commonandroid_transparent)

        observeState()
        initToolbar()
        initMelreVel()
        initValidationButton()
    }

    /**
     * repeatOnLifecycle stops collecting when the activity stops and resumes when it starts again,
     * so the current state is redrawn each time the screen becomes visible.
     */
    private fun observeState() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.flow.collect { state ->
                showCheckIn(state.checkInState)
                showCheckOut(state.checkOutState)
                updateValidationButton(
                    state.validationButtonState.enabled,
                    state.validationButtonState.ignore
                )
                // A calendar event is applied to the view first and then reported back through
                // calendarModified.
                state.calendarEvent?.let { event ->
                    when (event) {
                        is CalendarEvent.Fill -> fillCalendar(event.models)
                        is CalendarEvent.Update -> updateCalendar(event.models)
                    }
                    viewModel.calendarModified()
                }
                // Closing is checked last, after the headers, button and calendar for this state
                // have been updated.
                state.closeEvent?.let(::closeWithEvent)
            }
        }
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initValidationButton() {
        searchCalendarBinding.datesValidationButton.setOnClickListener {
            viewModel.onValidationButtonClicked()
        }
    }

    private fun initMelreVel() {
        with(searchCalendarBinding.melreVel) {
            setOnDateRangeSelectedListener(object : IMelreVelView.OnDateRangeSelectedListener {
                override fun onCheckInSelected(checkIn: Calendar?) {
                    viewModel.onCheckInSelected(checkIn)
                    // The calendar is redrawn after each pick so the new selection shows at once.
                    searchCalendarBinding.melreVel.refreshView()
                }

                override fun onDateRangeSelected(checkIn: Calendar, checkOut: Calendar) {
                    viewModel.onDateRangeSelected(checkIn, checkOut)
                    searchCalendarBinding.melreVel.refreshView()
                }
            })
        }
    }

    private fun fillCalendar(models: SortedSet<BookingDayModel>) {
        searchCalendarBinding.melreVel.populate(models)
    }

    private fun updateCalendar(models: SortedSet<BookingDayModel>) {
        searchCalendarBinding.melreVel.update(models)
    }

    /**
     * When ignore is true the button shows the skip label instead of the validate label; enabled
     * is applied independently.
     */
    private fun updateValidationButton(enabled: Boolean, ignore: Boolean) {
        searchCalendarBinding.datesValidationButton.apply {
            isEnabled = enabled
            setText(
                if (ignore) R.string.search_calendar_dates_ignore
                else R.string.search_calendar_dates_validation
            )
        }
    }

    private fun closeWithEvent(event: CloseEvent) {
        when (event) {
            is CloseEvent.WithResults -> {
                // Both close paths send the caller tag back so the caller can tell which of its
                // requests this result answers.
                closeWithResults(
                    viewTag = event.viewTag,
                    checkIn = event.checkIn,
                    checkOut = event.checkOut,
                )
            }
            is CloseEvent.WithoutResult -> {
                closeWithoutResults(event.viewTag)
            }
        }
    }

    /**
     * Check-in and check-out are sent as Calendar extras and may be null; the navigator's
     * getCheckIn and getCheckOut read them back from these keys.
     */
    private fun closeWithResults(viewTag: String?, checkIn: Calendar?, checkOut: Calendar?) {
        val intent = Intent().apply {
            putExtra(SearchCalendarNavigator.CALLER_TAG_RESULT_KEY, viewTag)
            putExtra(SearchCalendarNavigator.CHECK_IN_RESULT_KEY, checkIn)
            putExtra(SearchCalendarNavigator.CHECK_OUT_RESULT_KEY, checkOut)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun closeWithoutResults(viewTag: String?) {
        val intent = Intent().apply {
            putExtra(SearchCalendarNavigator.CALLER_TAG_RESULT_KEY, viewTag)
        }
        // This path also returns RESULT_OK, so a caller can tell it apart only because the
        // check-in and check-out extras are missing.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showCheckIn(checkIn: HeaderState) {
        // A Selected header shows its date as two-digit day, month and year; any other state shows
        // the arrival placeholder.
        val checkInLabel = if (checkIn is HeaderState.Selected) {
            formatDate(checkIn.value.time)
        } else {
            getString(R.string.search_calendar_arrival_label)
        }

        // include and the text field are nullable, so when either is missing the header is skipped
        // without error.
        searchCalendarBinding.include?.checkInDateEditText?.apply {
            showState(this, checkIn)
            text = checkInLabel
        }
    }

    private fun showCheckOut(checkOut: HeaderState) {
        val checkOutLabel = if (checkOut is HeaderState.Selected) {
            formatDate(checkOut.value.time)
        } else {
            getString(R.string.search_calendar_departure_label)
        }

        searchCalendarBinding.include?.checkOutDateEditText?.apply {
            showState(this, checkOut)
            text = checkOutLabel
        }
    }

    /**
     * A new formatter is made on each call with the default locale; the pattern is numeric only.
     */
    private fun formatDate(date: Date) =
        SimpleDateFormat(DATE_UI_FORMAT, Locale.getDefault()).format(date)

    private fun showState(showStateView: TextView, state: HeaderState) {
        // Only Selectable is highlighted in blue with white text; Selected and every other state
        // get the transparent background and grey text.
        when (state) {
            HeaderState.Selectable -> {
                showSelectable(showStateView)
            }
            else -> {
                showNotSelectable(showStateView)
            }
        }
    }

    private fun showSelectable(showSelectableView: TextView) {
        showSelectableView.setBackgroundColor(blue)
        showSelectableView.setTextColor(white)
    }

    private fun showNotSelectable(showNotSelectableView: TextView) {
        showNotSelectableView.setBackgroundColor(translucent)
        showNotSelectableView.setTextColor(grey)
    }

    companion object {
        private const val DATE_UI_FORMAT = "dd/MM/yy"
    }
}
