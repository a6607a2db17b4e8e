package fr.ixvator.feature.adreport.ui.activities

import android.os.Parcelable

/**
 * Contract for managing state of the activity and its flow.
 */
interface ReportAdContract {

    interface View {
        fun showReportAdFormIfNotDisplayed(adId: String)
        fun showReportAdThanks()
    }

    interface Presenter {
        fun attach(view: View, state: State)
        fun detach()
        fun getState(): State
        fun subscribe()
        fun unSubscribe()
    }

    /**
     * State is Parcelable so the activity can store it in its saved instance bundle and rebuild
     * the presenter after process death.
     */
    interface State : Parcelable {
        val adId: String
    }
}
