/*
 * Presenter for the ad action screen. It chooses between showing the ad action directly and
 * loading a payment transaction, then picks a payment screen from EventBus events. attach must
 * come before initialize, because initialize does nothing while no view is set. subscribe must be
 * called for the @Subscribe handlers to receive events. The draft id comes in through the state
 * passed to attach, and the draft is deleted once a payment succeeds.
 */
package fr.ixvator.feature.adaction.ui.activities

import fr.ixvator.core.ad.Ad
import fr.ixvator.entities.event.navigation.ShowPaymentFormEvent
import fr.ixvator.entities.payment.PaymentType
import fr.ixvator.entities.payment.Transaction
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.events.LoadPaymentSuccessEvent
import fr.ixvator.repositories.payment.events.SendPaymentSuccessEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class AdActionPresenter @Inject constructor(
        val eventBus: EventBus,
        private val paymentRepository: PaymentRepository,
        private val draftDepositUseCase: DraftDepositUseCase
) : AdActionContract.Presenter {

    /**
     * Parcelable state that holds only the draft id, produced by getState through createState.
     */
    @Parcelize
    private class AdActionPresenterState(override val draftId: Long?) : AdActionContract.State

    /**
     * Holds only the latest draft deletion subscription, which detach disposes.
     */
    private var disposable: Disposable? = null
    var view: AdActionContract.View? = null

    override fun getState(): AdActionContract.State = createState(draftId)

    private var draftId: Long? = null

    override fun attach(view: AdActionContract.View, state: AdActionContract.State) {
        this.view = view
        // The restored draft id decides later whether onSendPaymentSuccess deletes a draft.
        draftId = state.draftId
    }

    override fun detach() {
        this.view = null
        disposable?.dispose()
    }

    override fun subscribe() {
        // The isRegistered check makes repeated subscribe calls harmless, since EventBus rejects
        // registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unSubscribe() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun initialize(
            ad: Ad?,
            transaction: Transaction?,
            featuresMode: Int?,
            preSelectedOptions: ArrayList<String>?
    ) {
        view?.let {
            // With no transaction, callers must pass a non-null ad and featuresMode. Missing
            // preselected options default to an empty list.
            if (transaction == null) {
                it.showAdAction(
                        ad!!,
                        featuresMode!!,
                        preSelectedOptions ?: arrayListOf()
                )
            } else {
                // The presenter reacts to the resulting LoadPaymentSuccessEvent in
                // onLoadPaymentSuccess.
                paymentRepository.load(transaction)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPaymentForm(event: ShowPaymentFormEvent) = view?.showPaymentForm(event.transaction)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadPaymentSuccess(event: LoadPaymentSuccessEvent) {
        event.transaction.apply {
            // Only the first payment type decides the screen, so paymentTypes must not be empty
            // here.
            when (bill.paymentTypes[0]) {
                PaymentType.CREDIT_CARD -> {
                    // For example, current type CREDIT_CARD with previous types [CREDITS] gives
                    // true and shows the credit screen. With previous types empty or
                    // [CREDIT_CARD], it gives false and shows the payment form.
                    val hasToSetupCB = bill.previousPaymentTypes.isNotEmpty() &&
                            bill.previousPaymentTypes[0] != PaymentType.CREDIT_CARD

                    view?.run {
                        if (hasToSetupCB) {
                            showPaymentCredit(this@apply)
                        } else {
                            showPaymentForm(this@apply)
                        }
                    }
                }
                PaymentType.CREDITS, PaymentType.HYBRID -> {
                    view?.showPaymentCredit(this)
                }
                // SMS is only logged, and any other type is ignored.
                PaymentType.SMS -> Timber.w("unsupported paiement sms")
                else -> Unit
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPaymentSuccess(event: SendPaymentSuccessEvent) {
        view?.let { v ->
            val transaction = event.transaction
            v.showPaymentConfirmation(transaction)

            // firstOrNull means an empty type list only skips the credits summary and does not
            // fail.
            if (transaction.bill.paymentTypes.firstOrNull() == PaymentType.CREDITS) {
                v.showPaymentCreditsSummary(transaction)
            }
        }

        // Deletion runs even when no view is attached. It replaces any earlier disposable, and its
        // result is handled on the main thread.
        this.draftId?.let { id ->
            disposable = draftDepositUseCase.deleteDraftAdById(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { Timber.v("draft successfully removed after onSendPaymentSuccess : %d", it) },
                            { error -> Timber.w(error, "Error when removing draft after onSendPaymentSuccess") }
                    )
        }
    }

    /**
     * Wraps the draft id in the private parcelable state type.
     */
    override fun createState(draftId: Long?): AdActionContract.State = AdActionPresenterState(draftId)
}
