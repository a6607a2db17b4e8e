/*
 * Drives a paged list of purchases or sales for one view. bind sets the view and type, then either
 * restores a saved list or error, or starts a fresh load. Each page is requested with the number
 * of items already held as its offset and appended on success. After each page, the list is stored
 * as a parcelable state the view can save. A pending flag stops overlapping page loads, refresh
 * cancels the in-flight page, and unbind clears every subscription.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import fr.ixvator.feature.p2p.models.P2PMetaTransactions
import fr.ixvator.feature.p2p.models.PelroTixDetails
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase
import fr.ixvator.feature.p2p.versionning.P2PVersionUseCase

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import timber.log.Timber

class P2PMyTransactionsListingPresenter @Inject constructor(
    private val p2pVersionUseCase: P2PVersionUseCase,
    private val paymentUseCase: P2PPaymentUseCase
) : P2PTransactionsListingContract.Presenter {

    private lateinit var view: P2PTransactionsListingContract.View
    /**
     * Holds the version check and each page subscription. unbind clears it rather than disposing
     * it, so a later bind can add to it again.
     */
    private val disposables = CompositeDisposable()

    // 1 = purchases, 2 = sales
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var transactionType: Int = 1
    /**
     * Every item loaded so far, in page order; its size is the offset for the next page.
     */
    @VisibleForTesting
    var transactionsDetails: List<PelroTixDetails> = emptyList()
    /**
     * Set to TransactionsState after each successful page and to ErrorState when the first page
     * fails; otherwise it is whatever bind received.
     */
    override var state: P2PTransactionsListingContract.State? = null
        private set
    /**
     * Set while a page request runs, so further loadMoreTransactions calls are ignored until it
     * ends.
     */
    private var isRequestPending = false
    private var pageDisposable: Disposable? = null
    @VisibleForTesting
    var limit = 20
    @VisibleForTesting
    var total = 0

    override fun bind(
        view: P2PTransactionsListingContract.View,
        type: Int,
        savedState: P2PTransactionsListingContract.State?
    ) {
        this.view = view
        this.transactionType = type

        // A saved list or error is shown without a network call; only a missing state triggers a
        // load.
        when (savedState) {
            is TransactionsState -> restoreTransactions(savedState)
            is ErrorState -> restoreError()
            null -> refreshTransactions()
        }
        this.state = savedState

        // The version check runs only for purchases, while an outdated version disables timelines
        // for either type.
        if (p2pVersionUseCase.isUpToDate()) {
            when (this.transactionType) {
                1 -> {
                    checkP2PVersion()
                }
            }
        } else {
            view.disableTimelines()
        }

        if (paymentUseCase.isSplitKYCIBanEnabled() &&
            this.transactionType == 2) {
            view.showIbanTransactionBanner()
        }
    }

    private fun restoreTransactions(state: P2PTransactionsListingContract.State) {
        this.transactionsDetails = state.transactionsDetails
        this.total = state.total
        // Rebuilds one page from all restored items with offset 0, so the view shows them in a
        // single call.
        displayTransactions(P2PMetaTransactions(0, total, limit, transactionsDetails))
    }

    private fun restoreError() {
        view.showError()
    }

    private fun checkP2PVersion() {
        disposables.add(p2pVersionUseCase.checkVersion()
            .subscribe(
                { Timber.i("Checked P2P version from server") },
                { Timber.e(it, "Error when checking P2P version") }
            )
        )
    }

    override fun refreshTransactions() {
        // CompositeDisposable.remove also disposes the subscription, so a late page from before
        // the refresh cannot be appended to the emptied list.
        pageDisposable?.let { disposables.remove(it) }
        // Reset here because the cancelled request never reaches onSuccess or onError, which would
        // otherwise clear it.
        isRequestPending = false
        transactionsDetails = emptyList()
        view.showLoading()
        loadMoreTransactions()
    }

    override fun loadMoreTransactions() {
        if (isRequestPending) return

        isRequestPending = true

        // The offset is the count already held: after two pages of 20, the next request asks for
        // items from 40 onward.
        val single =
            if (transactionType == 1) {
                paymentUseCase.getPurchases(
                    offset = transactionsDetails.size,
                    limit = limit
                )
            } else {
                paymentUseCase.getSales(
                    offset = transactionsDetails.size,
                    limit = limit
                )
            }

        single.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<P2PMetaTransactions> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    pageDisposable = d
                }

                override fun onSuccess(metaTransactions: P2PMetaTransactions) {
                    displayTransactions(metaTransactions)
                    total = metaTransactions.total

                    transactionsDetails = transactionsDetails + metaTransactions.transactionsDetails

                    isRequestPending = false
                    state = TransactionsState(transactionsDetails, total)
                }

                override fun onError(e: Throwable) {
                    isRequestPending = false
                    Timber.e(e, "Error from getTransactionsDetails : ${e.message}")

                    // With nothing loaded, the whole list switches to the error state; otherwise
                    // only a retry prompt appears and state keeps the last good snapshot.
                    if (transactionsDetails.isEmpty()) {
                        state = ErrorState
                        view.showError()
                    } else {
                        view.showRetry()
                    }
                }
            })
    }

    fun displayTransactions(metaTransactions: P2PMetaTransactions) {
        view.showTransactionsCount(metaTransactions.total)

        if (metaTransactions.isEmpty()) {
            view.showNoContent()
        } else {
            view.showTransactions(metaTransactions.transactionsDetails, metaTransactions.hasMore)
        }
    }

    override fun onTransactionIbanBannerClick() {
        view.navigateToIbanActivity()
    }

    override fun unbind() {
        // clear disposes the pending page and the version check but keeps the composite reusable
        // for the next bind.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
        isRequestPending = false
    }

    open class TransactionsState(
        override val transactionsDetails: List<PelroTixDetails>,
        override val total: Int
    ) : P2PTransactionsListingContract.State, Parcelable {

        /**
         * Reads the list and then the int, the same order writeToParcel writes them; changing one
         * order without the other corrupts restored state.
         */
        constructor(parcel: Parcel) : this(
            ArrayList<PelroTixDetails>().apply {
                parcel.readList(this, PelroTixDetails::class.java.classLoader)
            },
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeList(transactionsDetails)
            parcel.writeInt(total)
        }

        companion object CREATOR : Parcelable.Creator<TransactionsState> {
            override fun createFromParcel(parcel: Parcel): TransactionsState {
                return TransactionsState(parcel)
            }

            override fun newArray(size: Int): Array<TransactionsState?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    object ErrorState : P2PTransactionsListingContract.State
}
