/*
 * Presents the search calendar screen. It keeps the check-in and check-out state, rebuilds the day
 * models through createBookingDayModels whenever the selection changes, and drives the header and
 * validation button on the view. attach must run first, because it sets the state that every other
 * method reads. detach only drops the view, while unsubscribe cancels pending day-model work.
 * Picking a new check-in resets check-out, and validation closes the view only once both dates are
 * set.
 */
package fr.ixvator.feature.search.calendar

import fr.ixvator.feature.booking.calendar.models.BookingDayModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.parcel.Parcelize
import timber.log.Timber
import java.util.Calendar

class SearchCalendarPresenter : SearchCalendarContract.Presenter {

    override val state: SearchCalendarContract.State
        get() = internalState

    /**
     * Reading state or calling any selection handler before attach throws, because this stays
     * uninitialised until then.
     */
    private lateinit var internalState: SearchCalendarContract.State
    private var view: SearchCalendarContract.View? = null
    /**
     * Only unsubscribe clears these, so a detach alone leaves running day-model jobs in place.
     */
    private val disposables = CompositeDisposable()

    override fun attach(
        view: SearchCalendarContract.View,
        state: SearchCalendarContract.State
    ) {
        this.view = view
        internalState = state
        init()
    }

    override fun detach() {
        view = null
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    /*** Privates methods ***/

    private fun init() {
        // Nothing is drawn without an attached view.
        view?.let {
            fillCalendar()
            it.clearHeader()
            // Replays the saved selection so that a restored state redraws its header and range.
            internalState.checkIn?.let { checkIn -> handleCheckInSelected(checkIn) }
            internalState.checkOut?.let { checkOut -> handleCheckOutSelected(checkOut) }
        }
    }

    private fun fillCalendar() {
        disposables.add(
            createBookingDayModels(
                checkIn = internalState.checkIn,
                checkOut = internalState.checkOut
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bookingDayModels: List<BookingDayModel> -> view?.fillCalendar(bookingDayModels.toSortedSet()) },
                    { error: Throwable -> Timber.e(error, "Error while parsing dates for search calendar : ${error.message}") }
                )
        )
    }

    /**
     * Same pipeline as fillCalendar, but hands the models to updateCalendar so the existing
     * calendar is refreshed rather than filled.
     */
    private fun updateCalendar() {
        disposables.add(
            createBookingDayModels(
                checkIn = internalState.checkIn,
                checkOut = internalState.checkOut
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bookingDayModels: List<BookingDayModel> -> view?.updateCalendar(bookingDayModels.toSortedSet()) },
                    { error: Throwable -> Timber.e(error, "Error while parsing dates for search calendar : ${error.message}") }
                )
        )
    }

    private fun handleCheckInSelected(checkIn: Calendar?) {
        view?.run {
            checkIn?.let {
                updateCalendar()
                showHeaderCheckIn(checkIn)
                showHeaderCheckOutSelectable()
                disableValidationButton()
            } ?: clearHeader()
        }
    }

    private fun handleCheckOutSelected(checkOut: Calendar) {
        view?.run {
            updateCalendar()
            showHeaderCheckOut(checkOut)
            showHeaderCheckOutSelected()
            enableValidationButton()
        }
    }

    /*** Contract implementation ***/

    override fun onCheckInSelected(checkIn: Calendar?) {
        internalState.checkIn = checkIn
        // A new check-in discards any earlier check-out, so the range must be picked again before
        // validation is enabled.
        internalState.checkOut = null

        handleCheckInSelected(checkIn)
    }

    override fun onDateRangeSelected(
        checkIn: Calendar,
        checkOut: Calendar
    ) {
        internalState.checkIn = checkIn
        internalState.checkOut = checkOut

        handleCheckOutSelected(checkOut)
    }

    override fun onValidationButtonClicked() {
        internalState.checkIn?.let {
            val checkOut = internalState.checkOut
            // Validation closes the view only when both dates are present and does nothing
            // otherwise.
            if (checkOut != null) {
                view?.closeWithResults(
                    viewTag = internalState.viewTag,
                    checkIn = it,
                    checkOut = checkOut
                )
            }
        }
    }

    /**
     * Parcelable so the view can save this state and pass it back to attach later.
     */
    @Parcelize
    class SearchCalendarState(
        override var viewTag: String,
        override var checkIn: Calendar?,
        override var checkOut: Calendar?
    ) : SearchCalendarContract.State
}
