/*
 * Declares the MVP contract for the transaction timeline screen. The presenter is attached to a
 * View with a saved State, loads details and drives the View's loading, error, details and
 * navigation callbacks. It also exposes its State so the screen can save it.
 */
package fr.ixvator.feature.p2p.ui.transactions.display

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.feature.p2p.models.P2PAd
import fr.ixvator.feature.p2p.models.PelroTix
import fr.ixvator.feature.p2p.models.PelroTixDetails

interface PelroTixTimelineContract {
    interface View {
        fun showLoading()

        fun showError()

        fun showTransactionDetails(
            transaction: PelroTix,
            ad: P2PAd?,
            transactionType: Int
        )

        fun navigateToMessaging()

        fun navigateToAdDetails(adId: String)
    }

    interface Presenter {
        val state: State

        fun attach(view: View, savedState: State)

        fun detach()

        fun unsubscribe()

        fun loadTransactionDetails()

        fun onTransactionHeaderClicked()

        fun onMessagingIconClicked()
    }

    interface State : Parcelable {
        val transactionId: String

        val transactionDetails: PelroTixDetails?

        override fun describeContents(): Int = 0

        // Nothing is written by default
        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }
    }
}
