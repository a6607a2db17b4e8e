/*
 * Defines how a transactions-listing presenter and its view talk to each other. The presenter is
 * bound to a view with a transaction type and an optional saved State. It drives loading, paging,
 * refresh and the IBAN banner click, and calls back the view's show and navigate methods until
 * unbind.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.feature.p2p.models.PelroTixDetails

interface P2PTransactionsListingContract {

    interface Presenter {
        fun bind(view: View, type: Int, savedState: State? = null)

        fun getState(): State?

        fun loadMoreTransactions()

        fun refreshTransactions()

        fun onTransactionIbanBannerClick()

        fun unbind()
    }

    interface View {
        fun showLoading()

        fun showTransactions(transactionsDetails: List<PelroTixDetails>, hasMore: Boolean)

        fun showTransactionsCount(count: Int)

        fun showRetry()

        fun showError()

        fun showNoContent()

        fun disableTimelines()

        fun showIbanTransactionBanner()

        fun navigateToIbanActivity()
    }

    /**
     * Implementations that do not override these members report a total of zero and an empty
     * transaction list.
     */
    interface State : Parcelable {

        val total: Int
            get() = 0

        val transactionsDetails: List<PelroTixDetails>
            get() = emptyList()

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) { return }
    }
}
