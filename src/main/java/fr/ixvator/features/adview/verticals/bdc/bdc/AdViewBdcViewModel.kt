/*
 * Derives the BDC ad view's shipping options and secure-payment flag from one Ad at construction
 * and exposes them as read-only LiveData. Eligibility is computed once: the ad must not belong to
 * the current user, and the P2P use case must accept it. Sold or ineligible ads get an empty
 * shipping list and a non-secure flag. Eligible ads fetch shipping types asynchronously, map them
 * to Shipping states and drop Unknown ones. The subscription is held in a CompositeDisposable that
 * onCleared clears.
 */
package fr.ixvator.features.adview.verticals.bdc.bdc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.bdc.bdc.AdViewBdcState.SecurePayment
import fr.ixvator.features.adview.verticals.bdc.bdc.AdViewBdcState.Shipping
import fr.ixvator.logger.LBCLogger
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.parcelWeight
import fr.ixvator.p2pcore.shippingCost
import fr.ixvator.p2pcore.shippingTypes
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.usecases.categories.IsEligibleToP2PUseCase
import fr.ixvator.usecases.getavailableshippingtypes.GetAvailableShippingTypesUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.userad.CheckUserAdUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * ViewModel of the BDC ad view
 */
class AdViewBdcViewModel(
    ad: Ad,
    checkUserAdUseCase: CheckUserAdUseCase,
    isEligibleToP2PUseCase: IsEligibleToP2PUseCase,
    private val availableShippingTypesUseCase: GetAvailableShippingTypesUseCase,
    userUseCase: GetUserUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Computed once per instance and read by both state methods. It is ready before init runs
     * because initializers and init blocks execute in declaration order.
     */
    private val isEligibleToP2P: Boolean =
        !checkUserAdUseCase.isUserAd(ad.storeId) &&
                isEligibleToP2PUseCase.isEligibleToP2P(ad)

    private val _shippingState = MutableLiveData<List<Shipping>>()
    val shippingState: LiveData<List<Shipping>>
        get() = _shippingState

    private val _secureState = MutableLiveData<SecurePayment>()
    val secureState: LiveData<SecurePayment>
        get() = _secureState

    /**
     * Lazy, so the user use case is only invoked when an unsold, eligible ad reaches the shipping
     * request.
     */
    private val isUserLogged: Boolean by lazy {
        userUseCase.invoke()
            .isLogged
    }

    init {
        getShippingState(ad)
        getSecureState(ad)
    }

    private fun getShippingState(ad: Ad) {
        if (ad.transactionStatus is AdTransactionStatus.Sold) {
            // Sold ads publish an empty list synchronously during construction, and no request is
            // made.
            _shippingState.value = emptyList()
        } else {
            if (isEligibleToP2P) {
                // requireNotNull throws when the ad has no category or category id. Because this
                // runs from init, construction fails instead of publishing a state.
                availableShippingTypesUseCase.invoke(
                    isUserLogged,
                    requireNotNull(ad.category?.id).toInt(),
                    ad.parcelWeight,
                    ad.shippingTypes,
                    ad.shippingCost
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { shippingTypes ->
                            val shippingStates = shippingTypes
                                .map { it.toShippingState() }
                                .filter { it !is Shipping.Unknown }
                            // Delivery is moved to the main thread because LiveData's setValue
                            // must be called there. Example: types mapped to [Colissimo, Unknown,
                            // FaceToFace] publish [Colissimo, FaceToFace].
                            _shippingState.value = shippingStates
                        },
                        {
                            // On error the failure is logged and an empty list is published, so
                            // the view shows no options.
                            LBCLogger.getLBCLogger().e(it)
                            _shippingState.value = emptyList()
                        }
                    )
                    .disposeBy(disposables)
            } else {
                _shippingState.value = emptyList()
            }
        }
    }

    /**
     * Secure only for an unsold, P2P-eligible ad; a sold ad is never secure, even when eligible.
     */
    private fun getSecureState(ad: Ad) {
        _secureState.value =
            if (ad.transactionStatus is AdTransactionStatus.Sold) {
                SecurePayment(isSecure = false)
            } else {
                if (isEligibleToP2P) SecurePayment(isSecure = true)
                else SecurePayment(isSecure = false)
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending request keeps its callbacks from writing LiveData after the view
        // model is cleared.
        disposables.clear()
    }

    /**
     * Factory to instantiate the [AdViewBdcViewModel]
     */
    class Factory @Inject constructor(
        private val ad: Ad,
        private val checkUserAdUseCase: CheckUserAdUseCase,
        private val isEligibleToP2PUseCase: IsEligibleToP2PUseCase,
        private val availableShippingTypesUseCase: GetAvailableShippingTypesUseCase,
        private val userUseCase: GetUserUseCase
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T = AdViewBdcViewModel(
            ad = ad,
            checkUserAdUseCase = checkUserAdUseCase,
            isEligibleToP2PUseCase = isEligibleToP2PUseCase,
            availableShippingTypesUseCase = availableShippingTypesUseCase,
            userUseCase = userUseCase
        ) as T
    }
}
