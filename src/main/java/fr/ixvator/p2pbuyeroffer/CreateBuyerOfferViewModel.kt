/*
 * Drives the buyer-offer screen: it loads the ad, decides whether an offer may be made, validates
 * the amount and message as the user types, and submits the offer. Loading starts in init and, on
 * success, fills ad and trackingData before onAdLoaded runs the offerability check and sets the
 * shipping flag. Until that happens ad is uninitialised, so onRetry, onOfferAmountChange and
 * onMessagingRedirectionRequested depend on the load having finished. Results reach the view
 * through LiveData streams, and every subscription goes into one CompositeDisposable that is
 * released in onCleared.
 */
package fr.ixvator.p2pbuyeroffer

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.crashlytics.android.Crashlytics
import com.oblera.domain.messaging.model.CreateConversationData

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.p2pbuyeroffer.mapper.BuyerOfferMapper
import fr.ixvator.p2pbuyeroffer.mapper.toBuyerOfferAd
import fr.ixvator.p2pbuyeroffer.models.BuyerOffer
import fr.ixvator.p2pbuyeroffer.models.BuyerOfferAd
import fr.ixvator.p2pbuyeroffer.tracking.BuyerOfferTracker
import fr.ixvator.p2pbuyeroffer.tracking.BuyerOfferTrackingData
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.AmountEvent
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.BuyerOfferResult
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.CreateOfferResult
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.CreateOfferResult.MessagingRedirection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class CreateBuyerOfferViewModel(
    private val adId: String,
    private val useCase: CreateBuyerOfferUseCase,
    private val tracker: BuyerOfferTracker,
    private val buyerOfferMapper: BuyerOfferMapper,
    private val isUserPart: Boolean
) : ViewModel() {

    /**
     * Holds the offerability result and also receives OfferSent after a successful submit, so the
     * screen learns of a sent offer through this stream.
     */
    private val _offerabilityEvents = MutableLiveData<BuyerOfferResult>()
    val offerabilityEvents: LiveData<BuyerOfferResult> = _offerabilityEvents

    /**
     * Carries submit failures and messaging redirections, kept apart from the offerability stream.
     */
    private val _buyerOfferCreationEvents = SingleLiveEvent<CreateOfferResult>()
    val buyerOfferCreationEvents: LiveData<CreateOfferResult> =
        _buyerOfferCreationEvents

    private val _buyerOfferValidationEvents = MutableLiveData<Boolean>()
    val buyerOfferValidationEvents: LiveData<Boolean> = _buyerOfferValidationEvents

    private val _buyerOfferShippingEnabledStates = MutableLiveData<Boolean>()
    val buyerOfferShippingEnabledStates: LiveData<Boolean> = _buyerOfferShippingEnabledStates

    private val _buyerOfferAmountEvents = MutableLiveData<CreateBuyerOfferUseCase.AmountEvent>()
    val buyerOfferAmountEvents: LiveData<CreateBuyerOfferUseCase.AmountEvent>
        get() = _buyerOfferAmountEvents

    private var disposables = CompositeDisposable()

    /**
     * The offer being built starts with only the ad id and is replaced by copies as the amount and
     * message change.
     */
    @VisibleForTesting
    internal var buyerOffer: BuyerOffer = BuyerOffer(adId)

    /**
     * Holds the last amount check result, which offerIsValid reads, so the offer is valid only
     * while this is AmountIsEnough.
     */
    @VisibleForTesting
    internal var amountEvent: AmountEvent? = null

    @VisibleForTesting
    lateinit var ad: BuyerOfferAd

    private lateinit var trackingData: BuyerOfferTrackingData

    init {
        disposables.add(
            useCase.getAdById(adId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Both ad and trackingData must be set before onAdLoaded runs, because it
                        // reads them.
                        ad = it.toBuyerOfferAd()
                        trackingData = buyerOfferMapper.toBuyerOfferTrackingData(it)
                        onAdLoaded()
                    },
                    { throwable ->
                        val args = arrayOf<Any?>(adId)
                        // On failure ad stays uninitialised, so no offerability check runs and the
                        // screen gets no offerability event.
                        Timber.e(throwable, "No ad matching this id %s", *args)
                        // Reported exception carries the unformatted message followed by its arguments
                        val exception = LBCLogger.CustomLBCLoggerException(
                            "No ad matching this id %s | args = " + args.joinToString { it.toString() },
                            throwable
                        )
                        Timber.e(exception)
                        Crashlytics.logException(exception)
                        Sentry.capture(exception)
                    }
                )
        )
    }

    private fun onAdLoaded() {
        tracker.setAdditionalData(trackingData)

        // The null checks skip work already done, so if the ad source emits again, the existing
        // offerability result and shipping flag are kept.
        if (_offerabilityEvents.value == null) {
            checkOfferability()
        }

        if (_buyerOfferShippingEnabledStates.value == null) {
            _buyerOfferShippingEnabledStates.value = useCase.isShippingFeatureEnabled(ad.categoryId)
        }
    }

    fun onRetry() {
        checkOfferability()
    }

    private fun checkOfferability() {
        // Users who are not part get NotAvailableForPro without calling the use case.
        if (!isUserPart) {
            _offerabilityEvents.postValue(BuyerOfferResult.NotAvailableForPro)
        } else {
            disposables.add(
                useCase.isOfferable(ad)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            _offerabilityEvents.postValue(it)
                        },
                        {
                            // Any error becomes OfferCouldNotBeChecked, which onRetry lets the
                            // user run again.
                            _offerabilityEvents.postValue(BuyerOfferResult.OfferCouldNotBeChecked)

                            val errorMessage = "Error while creating buyer offer : $it"
                            Timber.e(errorMessage)
                            val exception = LBCLogger.CustomLBCLoggerException("$errorMessage | args = ")
                            Timber.e(exception)
                            Crashlytics.logException(exception)
                            Sentry.capture(exception)
                        }
                    )
            )
        }
    }

    fun onOfferAmountChange(amount: String) {
        // The check needs the loaded ad, so this method requires a successful load first.
        val amountEvent = useCase.isBuyerOfferAmountEnough(ad, amount)
        _buyerOfferAmountEvents.value = amountEvent

        // Only AmountIsEnough updates the stored amount. For example, typing 50 when that is
        // enough and then 5 when it is not keeps amount 50 in buyerOffer, while amountEvent
        // records the failure so validation turns false.
        if (amountEvent is AmountEvent.AmountIsEnough) {
            buyerOffer = buyerOffer.copy(amount = amountEvent.amount)
        }

        this.amountEvent = amountEvent

        _buyerOfferValidationEvents.value = offerIsValid()
    }

    fun onMessageChange(message: String) {
        buyerOffer = buyerOffer.copy(message = message)

        _buyerOfferValidationEvents.value = offerIsValid()
    }

    fun onOfferSubmit() {
        // Tracking happens before the request, so a submit is recorded even when creation fails.
        tracker.trackBuyerOfferSubmit(
            adId = buyerOffer.adId,
            amount = buyerOffer.amount.toString()
        )

        disposables.add(
            useCase.createOffer(buyerOffer.adId, buyerOffer.amount, buyerOffer.message)
                .subscribe(
                    {
                        _offerabilityEvents.postValue(BuyerOfferResult.OfferSent(it))
                    },
                    {
                        _buyerOfferCreationEvents.postValue(CreateOfferResult.Failure)
                        val errorMessage = "Error while creating buyer offer"
                        Timber.e("$errorMessage : $it")

                        Crashlytics.logException(Throwable(errorMessage, it))
                    }
                )
        )
    }

    @VisibleForTesting
    internal fun offerIsValid() =
        amountEvent is AmountEvent.AmountIsEnough && buyerOffer.message.isNotBlank()

    override fun onCleared() {
        super.onCleared()
        // Cancels pending load, check and submit subscriptions so they cannot post to a cleared
        // model.
        disposables.dispose()
    }

    /**
     * Supplies the injected dependencies. adId must be assigned before create runs, otherwise
     * reading the lateinit throws.
     */
    class Factory @Inject constructor(
        private val useCase: CreateBuyerOfferUseCase,
        private val tracker: BuyerOfferTracker,
        private val buyerOfferMapper: BuyerOfferMapper,
        @Named("userIsPart") private val isUserPart: Boolean
    ) :
        ViewModelProvider.Factory {

        lateinit var adId: String

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return CreateBuyerOfferViewModel(
                adId = adId,
                useCase = useCase,
                tracker = tracker,
                buyerOfferMapper = buyerOfferMapper,
                isUserPart = isUserPart
            ) as T
        }
    }

    /**
     * Builds conversation data tied to the loaded ad and its author, and sends it as a creation
     * event for the view to open messaging.
     */
    fun onMessagingRedirectionRequested() {
        val createConversationData = CreateConversationData(
            attachedId = ad.id,
            attachedType = CONTEXT_TYPE_AD,
            recipientId = ad.authorId
        )

        _buyerOfferCreationEvents.postValue(MessagingRedirection(createConversationData))
    }
}
