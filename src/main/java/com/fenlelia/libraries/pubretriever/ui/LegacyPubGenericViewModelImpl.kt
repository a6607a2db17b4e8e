/*
 * Builds a pub request from a listing's generic advertising block in the background and exposes
 * the latest result as observable LiveData. Each fetch converts the block using the ad position
 * lookup, asks the retriever, then publishes the request, or null if either step threw.
 */
package com.fenlelia.libraries.pubretriever.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.pubretriever.GetAdPositionLbcType
import com.fenlelia.libraries.pubretriever.PubRetriever
import com.fenlelia.libraries.pubretriever.model.toPubModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.listingmodel.Listing
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

class LegacyPubGenericViewModelImpl @Inject constructor(
    private val pubRetriever: PubRetriever,
    private val getAdPositionLbcType: GetAdPositionLbcType
) : ViewModel(), PubGenericViewModel {

    /**
     * Holds no value until the first fetch finishes; after that, null means the last fetch failed.
     */
    private val _pubRequest = MutableLiveData<PubRequest?>()
    override val pubRequest: LiveData<PubRequest?>
        get() = _pubRequest

    override fun fetchPubRequest(advertising: Listing.Block.GenericAdvertising) {
        viewModelScope.launch {
            // Runs on viewModelScope's main dispatcher, so setting value directly is allowed.
            _pubRequest.value = try {
                val pubModel = advertising.toPubModel(getAdPositionLbcType)
                pubRetriever.fetchPubRequest(pubModel)
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope stops the coroutine instead of publishing null.
                throw e
            } catch (_: Throwable) {
                null
            }
        }
    }
}
