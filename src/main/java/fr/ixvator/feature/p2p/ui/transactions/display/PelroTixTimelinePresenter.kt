/*
 * Drives the transaction timeline screen. attach hands over the view and a saved state.
 * loadTransactionDetails then either replays details already held in that state or fetches them
 * through the payment use case, and pushes them to the view with a buyer/seller type. A successful
 * fetch replaces the state, so a later reload or a restored screen skips the network. unsubscribe
 * cancels pending fetches, while detach only drops the view.
 */
package fr.ixvator.feature.p2p.ui.transactions.display

import fr.ixvator.core.User
import fr.ixvator.feature.p2p.models.P2PAd
import fr.ixvator.feature.p2p.models.PelroTix
import fr.ixvator.feature.p2p.models.PelroTixDetails
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineContract.State
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineContract.View
import fr.ixvator.feature.p2p.ui.transactions.tracking.PelroTixTimelineLoad
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.p2p.P2PTealiumClick
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

/**
 * This class is the presenter of the [PelroTixTimelineFragment] view.
 */
internal class PelroTixTimelinePresenter @Inject constructor(
        private val paymentUseCase: P2PPaymentUseCase,
        private val user: User,
        private val tealium: TealiumTagger,
        private val referenceRepository: ReferenceRepository
) : PelroTixTimelineContract.Presenter {

    /**
     * This is nullable so every view call after detach becomes a no-op.
     */
    private var view: View? = null
    private lateinit var transactionDetails: PelroTixDetails
    private val disposables = CompositeDisposable()
    /**
     * It is set only by attach and by a successful fetch; reading state or loading before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentState: State

    override val state: State
        get() = currentState

    override fun attach(PelroTixTimelineView: PelroTixTimelineContract.View, savedState: State) {
        this.view = PelroTixTimelineView
        this.currentState = savedState
    }

    override fun loadTransactionDetails() {
        view?.showLoading()
        // Falls back to fetching when there are no saved details or no view to show them
        currentState.transactionDetails?.run {
            // Replaying saved details sends no timeline-load event; only a completed fetch sends
            // one.
            view?.showTransactionDetails(transaction, ad, getTransactionType(transaction))
        } ?: fetchTransactionDetails()
    }

    private fun fetchTransactionDetails() {
        val transactionId = currentState.transactionId
        // Results arrive on the main thread so the callbacks can touch the view, and each
        // subscription goes into disposables so unsubscribe can cancel it.
        paymentUseCase.getTransaction(transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<PelroTixDetails> {
                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    override fun onSuccess(result: PelroTixDetails) {
                        transactionDetails = result

                        // Putting the details in a fresh state lets the view save them, and a
                        // later loadTransactionDetails then replays them without another request.
                        currentState = PelroTixTimelineState(
                                transactionId,
                                transactionDetails
                        )
                        view?.showTransactionDetails(
                                transactionDetails.transaction,
                                transactionDetails.ad,
                                getTransactionType(transactionDetails.transaction)
                        )
                        sendTimelineLoad(transactionDetails.ad)
                    }

                    // The state keeps no details on failure, so the next load tries the network
                    // again.
                    override fun onError(e: Throwable) {
                        Timber.e(e, "Error from loadTransactionDetails : ${e.message}")
                        view?.showError()
                    }
                })
    }

    // 2 when the current user is the seller, 1 otherwise
    private fun getTransactionType(transaction: PelroTix) =
            if (transaction.sellerId == user.id) {
                2
            } else {
                1
            }

    private fun sendTimelineLoad(ad: P2PAd?) {
        // A missing ad sends nothing; an unknown category id still sends the event, with a null
        // parent category.
        ad?.let {
            val category = referenceRepository.getCategoryById(ad.categoryId.toString())

            tealium.send(
                    PelroTixTimelineLoad(
                            it,
                            category?.categoryParentId
                    )
            )
        }
    }

    override fun onMessagingIconClicked() {
        tealium.send(P2PTealiumClick("p2p::timeline::messaging"))
        view?.navigateToMessaging()
    }

    override fun onTransactionHeaderClicked() {
        // This does nothing until details with an ad are held in the state.
        currentState.transactionDetails?.ad?.let { ad ->
            view?.navigateToAdDetails(ad.id!!)
        }
    }

    override fun unsubscribe() {
        // clear, unlike dispose, leaves the container usable, so a fetch started after unsubscribe
        // is still tracked.
        disposables.clear()
    }

    override fun detach() {
        view = null
    }

    /**
     * The state is Parcelable so it can be kept in a Bundle, and its details default to null,
     * which makes the first load fetch.
     */
    @Parcelize
    class PelroTixTimelineState(
            override val transactionId: String,
            override val transactionDetails: PelroTixDetails? = null
    ) : State

    internal companion object {
        fun newState(transactionTimelineId: String): State {
            return PelroTixTimelineState(transactionTimelineId)
        }
    }
}
