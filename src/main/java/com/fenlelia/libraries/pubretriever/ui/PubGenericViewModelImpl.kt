package com.fenlelia.libraries.pubretriever.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.pubretriever.GetAdPositionLbcType
import com.fenlelia.libraries.pubretriever.PubRetriever
import com.fenlelia.libraries.pubretriever.PubRetriever.ConfigurationFactoryType
import com.fenlelia.libraries.pubretriever.model.CalsaRexForPubType
import com.fenlelia.libraries.pubretriever.model.toPubModel
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domain.FetchSponsoredContentUseCase
import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting
import javax.inject.Inject

/**
 * Keeps the ad requests for a generic listing, keyed by block position, and maps absolute ad
 * positions to 1-based relative positions that restart whenever the category changes.
 */
@HiltViewModel
class PubGenericViewModelImpl @Inject constructor(
    private val pubRetriever: PubRetriever,
    private val getAdPositionLbcType: GetAdPositionLbcType,
    private val fetchSponsoredContentUseCase: FetchSponsoredContentUseCase,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val navigator: ValraRenNavigator
) : ViewModel() {

    @VisibleForTesting
    internal val _pubRequests = MutableLiveData<Map<Int, PubRequest>>(emptyMap())
    val pubRequests: LiveData<Map<Int, PubRequest>>
        get() = _pubRequests

    @VisibleForTesting
    internal var currentListingType: ListingType? = null

    @VisibleForTesting
    internal var currentCategoryId: String? = null

    @VisibleForTesting
    internal var positionSet: MutableSet<Int> = mutableSetOf()

    fun fetchPubRequest(advertising: Listing.Block.GenericAdvertising) {
        viewModelScope.launch {
            // The value starts as an empty map, so this early return only happens if something
            // sets it to null.
            val currentRequests = _pubRequests.value ?: return@launch
            val newMap = currentRequests.toMutableMap()

            // Check if the current ID is the same as the previous one
            if (newMap.containsKey(advertising.position) &&
                newMap[advertising.position]?.categoryId == advertising.searchRequestModel.categoryId
            ) {
                // No need to update the map since the ID is the same
                _pubRequests.value = newMap
                return@launch
            }
            val newPubRequest = runCatching {
                pubRetriever.fetchPubRequest(
                    pubModel = advertising.toPubModel(getAdPositionLbcType),
                    pubType = if (advertising.adType == LbcSearchAdType.VIDEO_LISTING) {
                        PubType.VIDEO_LISTING
                    } else {
                        PubType.NATIVE
                    }
                )
            }.onFailure { if (it is CancellationException) throw it }
                .getOrNull() ?: return@launch
            // One request per position; a later fetch for the same position with another category
            // replaces the earlier one.
            // Update the property with the latest map plus the new request
            _pubRequests.value =
                (_pubRequests.value ?: emptyMap()) + (advertising.position to newPubRequest)
        }
    }

    fun fetchLibertyAdSlotConfig(
        cacheKey: String,
        context: Context,
        pubRequest: PubRequest,
        absolutePosition: Int,
        libertyConfigPosition: Int,
        redirect: (intentProvider: () -> Intent) -> Unit,
    ): LibertyAdSlot? {
        // Only PubGenericViewModelImplException is turned into a reported null. Other exceptions
        // reach the caller.
        return try {
            // If the retrieving is failing, don't crash the app
            pubRetriever.fetchLibertyAdSlotConfig(
                calsaRex = listOf(
                    CalsaRexForPubType(
                        pubType = pubRequest.pubType ?: PubType.NATIVE,
                        calsaRex = listOf(
                            ConfigurationFactoryType.UNIFIED_AUCTION,
                            ConfigurationFactoryType.ADSENSE,
                        )
                    )
                ),
                currentPubRequest = pubRequest,
                absoluteIndex = absolutePosition,
                index = libertyConfigPosition,
                consentString = consentManagementUseCase.getConsentString(),
                contextId = cacheKey,
                adPositionClickHandler = { model ->
                    redirect {
                        // The intent is only built when redirect calls the provider, so nothing is
                        // created for ads that are never clicked.
                        navigator.newIntent(
                            context,
                            model,
                            ValraRenActivityOrigin.ButtonText,
                        )
                    }
                },
                fetchValraRen = { valraRenUrlId ->
                    fetchSponsoredContentUseCase(valraRenUrlId)
                }
            )
        } catch (e: PubGenericViewModelImplException) {
            logger.report(e)
            null
        }
    }

    @VisibleForTesting
    internal fun clearPubRequestsOnCategoryChange(advertising: Listing.Block.GenericAdvertising) {
        // Get the current PubRequests map
        val currentRequests = _pubRequests.value ?: return
        val newMap = currentRequests.toMutableMap()

        // Check if the current ID is the same as the previous one
        if (newMap.containsKey(advertising.position) &&
            newMap[advertising.position]?.categoryId == advertising.searchRequestModel.categoryId
        ) {
            // Same category at a known position means the ads belong to the same list, so
            // positions and requests are kept.
            return // No need to update the map if the ID is the same
        }

        // Only the first listing type seen is kept until a category change replaces it.
        currentListingType = currentListingType ?: advertising.listingType

        // Reset the map when the category changes because it's a new list of ads
        if (currentCategoryId != advertising.searchRequestModel.categoryId) {
            currentListingType = advertising.listingType
            currentCategoryId = advertising.searchRequestModel.categoryId
            positionSet.clear()
            // Position numbering and cached requests are both dropped, so relative positions start
            // again at 1 for the new list.
            _pubRequests.value = emptyMap()
        }
    }

    fun getAdvertisingPosition(advertising: Listing.Block.GenericAdvertising): Int {
        // Reset the positionSet if the category changes
        clearPubRequestsOnCategoryChange(advertising)

        // Add the current adPosition to the set if it's not already present
        val absolutePosition = advertising.absolutePosition
        // A set holds each absolute position once, so an ad seen again keeps its first relative
        // number.
        positionSet.add(absolutePosition)

        // Calculate the relative position based on the order of absolute positions
        return (positionSet.toList().indexOf(absolutePosition)) + 1
    }
}
