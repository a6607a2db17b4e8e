/*
 * Prepares a peer-to-peer purchase form from saved navigation arguments and publishes its progress
 * as LiveData. loadData runs once at creation in viewModelScope and posts Loading. It then fetches
 * the ad if needed, either loads an existing purchase or creates one for an ad or a bundle, and
 * finally fetches form info for the resulting purchase id. The steps share state through
 * SavedStateHandle-backed properties instead of return values, so each step relies on purchaseId
 * being set by the one before it. The flow ends with Success carrying the form info, or Error.
 */
package fr.ixvator.features.p2ppurchasecreation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.property
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.purchase.models.Purchase
import fr.ixvator.domains.purchase.uc.CreatePurchaseUseCase
import fr.ixvator.domains.purchase.uc.GetPurchaseFormInfoUseCase
import fr.ixvator.domains.purchase.uc.GetPurchaseUseCase
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@HiltViewModel
class LanmeTraCreationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val createPurchaseUseCase: CreatePurchaseUseCase,
    private val getPurchaseUseCase: GetPurchaseUseCase,
    private val getPurchaseFormInfoUseCase: GetPurchaseFormInfoUseCase,
    private val getAdByIdUseCase: GetAdByIdUseCase
) : ViewModel() {

    private val _purchaseCreationEventState = MutableLiveData<PurchaseCreationEvent>()
    val purchaseCreationEventState: LiveData<PurchaseCreationEvent> = _purchaseCreationEventState

    /**
     * These values live in SavedStateHandle, so they persist across process recreation and are
     * also what the private steps below read and write to hand results to each other.
     */
    private var adId by savedStateHandle.property<String>("ad_id")
    private var ad by savedStateHandle.property<Ad>("ad")
    private var purchaseId by savedStateHandle.property<String>("PURCHASE_ID")
    private var bundleId by savedStateHandle.property<String>("BUNDLE_ID")
    private var purchase by savedStateHandle.property<Purchase>()
    private var _purchaseFormInfoUI by savedStateHandle.property<PurchaseFormInfoUI>()
    private var isPurchaseFromOffer by savedStateHandle.property<Boolean>("IS_PURCHASE_FROM_OFFER")

    /**
     * Read-only view of the saved form info.
     */
    val purchaseFormInfoUI: PurchaseFormInfoUI?
        get() = _purchaseFormInfoUI

    /**
     * States posted in order: Loading first, then Success or Error.
     */
    sealed interface PurchaseCreationEvent {
        object Loading : PurchaseCreationEvent
        data class Success(val purchaseFormInfoUI: PurchaseFormInfoUI) : PurchaseCreationEvent
        object Error : PurchaseCreationEvent
    }

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            runCatching {
                _purchaseCreationEventState.value = PurchaseCreationEvent.Loading

                // Branch priority is purchaseId, then adId, then bundleId. An existing purchase is
                // therefore loaded rather than a new one being created, even when an ad id is also
                // present.
                when {
                    purchaseId != null -> {
                        getAd()
                        loadPurchase()
                        loadPurchaseFormInfo()
                    }
                    adId != null -> {
                        getAd()
                        createPurchaseByAdId()
                        loadPurchaseFormInfo()
                    }
                    bundleId != null -> {
                        getAd()
                        createPurchaseByBundleId()
                        loadPurchaseFormInfo()
                    }
                    else -> {
                        // The check below runs after this, so it will post Success instead if form
                        // info was already in saved state.
                        _purchaseCreationEventState.value = PurchaseCreationEvent.Error
                    }
                }

                // Success is posted only when a step stored form info. If a use case reports no
                // success, the info stays null and the result is Error.
                purchaseFormInfoUI?.let { formInfo ->
                    _purchaseCreationEventState.value = PurchaseCreationEvent.Success(formInfo)
                } ?: run {
                    _purchaseCreationEventState.value = PurchaseCreationEvent.Error
                }

            }.onFailure {
                // Any exception from the steps lands here, including the IllegalArgumentException
                // thrown by requireNotNull. It is logged only when debug priority is loggable.
                val priority = Logger.Priority.DEBUG
                val logger = Logger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(), it.asLog())
                }
                _purchaseCreationEventState.value = PurchaseCreationEvent.Error
            }
        }
    }

    private suspend fun loadPurchase() {
        // Replaces purchaseId and adId with the values from the fetched purchase.
        getPurchaseUseCase(requireNotNull(purchaseId)).doOnSuccess {
            purchase = it
            purchaseId = it.id
            adId = it.item.id
        }
    }

    private suspend fun createPurchaseByAdId() {
        // Skips creation when a purchase id already exists, so calling loadData again after a
        // successful creation does not create a second purchase.
        if (purchaseId != null) return

        // Prefers the loaded ad's variantId. If the ad is null because its fetch failed or was
        // skipped, the raw adId is sent instead.
        val variantId = requireNotNull(ad?.variantId ?: adId)
        createPurchaseUseCase(ItemType.AD, variantId).doOnSuccess {
            purchaseId = it
        }
    }

    private suspend fun createPurchaseByBundleId() {
        // On success, the new id is stored so loadPurchaseFormInfo can use it.
        createPurchaseUseCase(ItemType.BUNDLE, requireNotNull(bundleId)).doOnSuccess {
            purchaseId = it
        }
    }

    private suspend fun loadPurchaseFormInfo() {
        getPurchaseFormInfoUseCase(requireNotNull(purchaseId)).doOnSuccess {
            // Category and user come from the ad and are null when no ad was loaded. A missing
            // offer flag counts as false.
            _purchaseFormInfoUI = it.toPurchaseFormInfoUI(
                ad?.category?.id,
                ad?.userId,
                isPurchaseFromOffer ?: false
            )
        }
    }

    private suspend fun getAd() {
        // An ad restored from saved state is reused without a new fetch. With no adId, nothing is
        // fetched.
        if (ad != null) return
        adId?.let { _adId ->
            runCatching {
                // Failures other than cancellation are dropped and leave ad null, so loading
                // continues without ad data.
                getAdByIdUseCase.getAdById(_adId).await()
            }.onFailure {
                // Cancellation must still propagate to the caller
                if (it is CancellationException) throw it
            }.onSuccess {
                ad = it
            }
        }
    }
}
