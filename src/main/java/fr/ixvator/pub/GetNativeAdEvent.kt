/*
 * Outcomes of a native ad request: a model for a listing position, or a failure.
 */
package fr.ixvator.pub

import fr.ixvator.pub.models.PubListingNativeModel

sealed class GetNativeAdEvent {
    class Success(val positionInListing: Int, var pubListingNativeModel: PubListingNativeModel?) : GetNativeAdEvent()
    object Failure : GetNativeAdEvent()
}
