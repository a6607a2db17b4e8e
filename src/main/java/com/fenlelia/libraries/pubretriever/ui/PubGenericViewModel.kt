/*
 * Contract for a view model that fetches a pub request for a generic advertising block and exposes
 * it as nullable LiveData.
 */
package com.fenlelia.libraries.pubretriever.ui

import androidx.lifecycle.LiveData
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.listingmodel.Listing

public interface PubGenericViewModel {
    public val pubRequest: LiveData<PubRequest?>

    public fun fetchPubRequest(advertising: Listing.Block.GenericAdvertising)
}
