/*
 * Drives a screen where the logged-in owner of an ad enables secured payment on it. onInit loads
 * the ad, its price summary and a WelvaRex list together, checks ownership, the WelvaRex list and
 * eligibility, then writes display state into the SavedStateHandle, so the exposed LiveData
 * survive process recreation. onActiveSecuredPaymentClick calls the update use case and reads
 * tracking data that only a successful onInit stores, so it must come after that load. One-shot
 * navigation goes through a SingleLiveEvent, and every Rx subscription is disposed in onCleared.
 */
package fr.ixvator.daltador.ui.adparam

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.toolbox.extensions.reactivex.zipWithToTriple
import fr.ixvator.usecase.getexpiredad.GetWelvaRexUseCase
import fr.ixvator.usecase.getexpiredad.model.WelvaRex
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehiclePriceSummaryUseCase
import fr.ixvator.usecases.p2pvehicle.IsAdEligibleP2PVehicleUseCase
import fr.ixvator.usecases.p2pvehicle.UpdateP2PVehicleAdParamUseCase
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * SavedStateHandle keys; each LiveData getter below reads back the key it is written under.
 */
private const val SAVED_STATE_IS_LOADING_VISIBLE = "saved_state:loading"
private const val SAVED_STATE_SHOW_AD_DETAIL = "saved_state:show_ad_detail"
private const val SAVED_STATE_SHOW_FEES_DETAIL = "saved_state:show_fees_detail"

class UpdateAdParamViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getAdByIdUseCase: GetAdByIdUseCase,
    private val getPriceSummary: GetP2PVehiclePriceSummaryUseCase,
    private val updateAdPAramUseCase: UpdateP2PVehicleAdParamUseCase,
    private val getWelvaRexUseCase: GetWelvaRexUseCase,
    private val isAdEligibleP2PVehicleUseCase: IsAdEligibleP2PVehicleUseCase,
    private val tracker: P2PVehicleTracker,
    private val user: User,
    private val adId: String
) : ViewModel() {

    /**
     * One-shot destinations sent through navigationEvents; ShowActivationConfirmation carries the
     * tracking data captured during the load.
     */
    sealed class NavigationEvent {
        object ShowDefaultError : NavigationEvent()
        data class ShowActivationConfirmation(val adId: String, val adData: AdTrackingData) : NavigationEvent()
        object ShowFaqPricePlanUi : NavigationEvent()
        object ShowLogin : NavigationEvent()
    }

    /**
     * Parcelable so it can be stored in the SavedStateHandle and restored with it.
     */
    @Parcelize
    data class ShowAdDetailState(
        val title: String,
        val price: Price,
        val thumbUrl: String?
    ) : Parcelable

    @Parcelize
    data class ShowFeesDetailState(
        val adPrice: Price,
        val estimatedFees: Price
    ) : Parcelable


    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Writes made with savedStateHandle[key] reach observers of the LiveData returned by
     * getLiveData for that key.
     */
    val isLoaderVisible: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(SAVED_STATE_IS_LOADING_VISIBLE)
    val showAdDetailState: LiveData<ShowAdDetailState>
        get() = savedStateHandle.getLiveData(SAVED_STATE_SHOW_AD_DETAIL)
    val showFeesDetailState: LiveData<ShowFeesDetailState>
        get() = savedStateHandle.getLiveData(SAVED_STATE_SHOW_FEES_DETAIL)
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents
    private val disposables = CompositeDisposable()
    /**
     * Throws IllegalArgumentException if read before onInit has stored the tracking data.
     */
    private val adData: AdTrackingData get() = requireNotNull(savedStateHandle.get<AdTrackingData>(SAVED_STATE_AD_DATA))

    fun onInit() {
        if (user.isLogged()) {
            // The zip emits only once all three sources succeed, and an error from any of them
            // reaches the error handler. The loader flag is set on subscribe and cleared in
            // doFinally on success, error or disposal.
            disposables += getAdByIdUseCase.getAdById(adId)
                .zipWithToTriple(getPriceSummary.invoke(adId), getWelvaRexUseCase.invoke())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { savedStateHandle[SAVED_STATE_IS_LOADING_VISIBLE] = true }
                .doFinally { savedStateHandle[SAVED_STATE_IS_LOADING_VISIBLE] = false }
                .subscribe({ (ad, priceSummary, expiredAds) ->
                    if (!ad.isAdFromUser(user.id) || expiredAds.isAdExpired(ad) || !isAdEligibleP2PVehicleUseCase(ad)) {
                        _navigationEvents.value = NavigationEvent.ShowDefaultError
                    } else {
                        // Must be stored before tracker.send, because adData reads it back from
                        // the handle.
                        savedStateHandle[SAVED_STATE_AD_DATA] = AdTrackingData(ad)
                        tracker.send(P2PVehicleTracker.Event.AD_ACTIVATION_FORM_LOAD, adData)
                        // The thumbnail prefers the HD URL, falls back to the plain one, and may
                        // be null when both are missing.
                        savedStateHandle[SAVED_STATE_SHOW_AD_DETAIL] = ShowAdDetailState(
                            requireNotNull(ad.subject),
                            requireNotNull(ad.price),
                            ad.thumbHdUrl ?: ad.thumbUrl
                        )
                        savedStateHandle[SAVED_STATE_SHOW_FEES_DETAIL] = ShowFeesDetailState(
                            priceSummary.adPrice,
                            priceSummary.estimatedFees
                        )
                    }
                }, {
                    _navigationEvents.value = NavigationEvent.ShowDefaultError
                })
        } else {
            _navigationEvents.value = NavigationEvent.ShowLogin
        }
    }

    /**
     * Plain equality of ids, so a null ad userId never matches.
     */
    private fun Ad.isAdFromUser(userId: String) = this.userId == userId

    /**
     * True when any entry's listId equals the ad id; an empty list gives false.
     */
    private fun List<WelvaRex>.isAdExpired(ad: Ad) = any { it.listId == ad.id }

    fun onShowPricePlanClick() {
        _navigationEvents.value = NavigationEvent.ShowFaqPricePlanUi
    }

    fun onActiveSecuredPaymentClick() {
        // Passing true asks the use case to enable the parameter; no loader is shown for this
        // call.
        disposables += updateAdPAramUseCase.invoke(adId, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _navigationEvents.value =
                    NavigationEvent.ShowActivationConfirmation(adId, adData)
            }, {
                _navigationEvents.value = NavigationEvent.ShowDefaultError
            })
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Builds the ViewModel with the SavedStateHandle supplied by
     * AbstractSavedStateViewModelFactory; no default arguments are given.
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val getAdByIdUseCase: GetAdByIdUseCase,
        private val getPriceSummary: GetP2PVehiclePriceSummaryUseCase,
        private val updateAdPAramUseCase: UpdateP2PVehicleAdParamUseCase,
        private val getWelvaRexUseCase: GetWelvaRexUseCase,
        private val isAdEligibleP2PVehicleUseCase: IsAdEligibleP2PVehicleUseCase,
        private val tracker: P2PVehicleTracker,
        private val user: User
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        /**
         * Must be assigned before the first create call, or accessing it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adId: String

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = UpdateAdParamViewModel(
            handle,
            getAdByIdUseCase,
            getPriceSummary,
            updateAdPAramUseCase,
            getWelvaRexUseCase,
            isAdEligibleP2PVehicleUseCase,
            tracker,
            user,
            adId
        ) as T
    }


    /**
     * Key under which AdTrackingData is kept; internal and marked for tests so they can seed or
     * read it directly.
     */
    companion object {
        @VisibleForTesting
        internal const val SAVED_STATE_AD_DATA = "saved_state:ad_Data"
    }
}
