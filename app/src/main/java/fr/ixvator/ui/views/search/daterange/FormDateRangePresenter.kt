/*
 * Holds the check-in and check-out dates for one date-range feature. When attached, it reads them
 * from the state's filter map, and after a selection it writes them back. attach must run before
 * any other call, because state is lateinit and init reads it. The view reference is nullable, so
 * display calls do nothing while no view is set.
 */
package fr.ixvator.ui.views.search.daterange

import android.os.Parcelable

import fr.ixvator.core.search.RangeItem
import fr.ixvator.repositories.forms.entities.conf.Feature

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import org.greenrobot.eventbus.EventBus

internal class FormDateRangePresenter @Inject constructor(
    private val eventBus: EventBus
) : FormDateRangeContract.Presenter {

    private var view: FormDateRangeContract.View? = null

    override fun attach(view: FormDateRangeContract.View, state: FormDateRangeContract.State) {
        this.view = view
        this.state = state
        init()
    }

    private var checkIn: FormDate? = null
    private var checkOut: FormDate? = null
    override lateinit var state: FormDateRangeContract.State
        private set

    private fun init() {
        view?.initViews(state.feature)

        // A missing entry leaves both dates null. A min or max that is null or not eight digits
        // leaves only that date null. Either way, the matching field keeps its hint.
        state.rangeFilter.let {
            with(it[state.feature.apiParam]) {
                this?.let {
                    checkIn = FormDate.fromApiDate(this.min)
                    checkOut = FormDate.fromApiDate(this.max)
                }
            }
        }
        checkIn?.let {
            view?.showCheckInDate(it.formattedDate)
        }
        checkOut?.let {
            view?.showCheckOutDate(it.formattedDate)
        }
    }

    override fun onDateClicked() {
        view?.showCalendar(checkIn?.date, checkOut?.date)
    }

    override fun onDateRangeSelected(checkInDate: Calendar, checkOutDate: Calendar) {

        checkIn = FormDate(checkInDate)
        checkOut = FormDate(checkOutDate)
        view?.apply {
            showCheckInDate(checkIn!!.formattedDate)
            showCheckOutDate(checkOut!!.formattedDate)
        }
        // Stores both dates as yyyyMMdd integers under the feature's API param, replacing any
        // earlier range. The map is the one passed into the state, so whoever holds that map sees
        // the new range.
        state.rangeFilter[state.feature.apiParam] = RangeItem(checkIn?.formattedApiDate, checkOut?.formattedApiDate)
    }

    @Parcelize
    class FormDateRangeState(
        override val feature: Feature,
        override val rangeFilter: MutableMap<String, RangeItem>
    ) : FormDateRangeContract.State, Parcelable
}
