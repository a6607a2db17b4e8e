/*
 * Defines how a date-range form field is split into parts. The presenter gets a view and a
 * parcelable state, fills the view, and stores the selected range in the state's filter map.
 */
package fr.ixvator.ui.views.search.daterange

import android.os.Parcelable

import fr.ixvator.core.search.RangeItem
import fr.ixvator.repositories.forms.entities.conf.Feature

import java.util.Calendar

interface FormDateRangeContract {

    interface View {
        fun initViews(feature: Feature)
        fun showCalendar(checkIn: Calendar?, checkOut: Calendar?)
        fun showCheckInDate(date: String)
        fun showCheckOutDate(date: String)
    }

    interface Presenter {
        fun attach(view: View, state: State)
        val state: State

        fun onDateClicked()
        fun onDateRangeSelected(checkInDate: Calendar, checkOutDate: Calendar)
    }

    interface State : Parcelable {
        val feature: Feature
        /**
         * Holds a range keyed by the feature's API param. This map is written to directly, not
         * copied.
         */
        val rangeFilter: MutableMap<String, RangeItem>
    }
}
