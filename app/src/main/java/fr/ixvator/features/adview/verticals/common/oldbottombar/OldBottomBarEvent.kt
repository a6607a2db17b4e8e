/*
 * Sealed hierarchy of one-shot events for the legacy ad view bottom bar. Each variant is either an
 * Open… navigation request, a Show… dialog or message request, or a messaging access outcome.
 * Variants that need data are classes holding the ad, URL, tracking data or search context the
 * handler uses. Variants without data are objects, so each is a single shared instance. A `when`
 * over the sealed type is exhaustive, so adding a variant forces every such `when` to handle it.
 */
package fr.ixvator.features.adview.verticals.common.oldbottombar

import android.os.Bundle
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import java.util.Calendar

@Deprecated("Legacy: soon to drop")
sealed class OldBottomBarEvent {
    class OpenBrowser(val url: String) : OldBottomBarEvent()
    class OpenAdAction(val ad: Ad) : OldBottomBarEvent()
    class OpenAdEdit(val ad: Ad) : OldBottomBarEvent()
    class OpenDirectPayment(val ad: Ad) : OldBottomBarEvent()
    /**
     * The check-in and check-out dates are nullable, so booking can open without chosen dates. The
     * referrer and search request default to null, so callers may omit them.
     */
    class OpenBooking(
        val ad: Ad,
        val checkIn: Calendar?,
        val checkOut: Calendar?,
        val adReferrerInfo: AdReferrerInfo? = null,
        val searchRequestModel: SearchRequestModel? = null
    ) : OldBottomBarEvent()
    class OpenBuyerOffer(val ad: Ad) : OldBottomBarEvent()
    /**
     * Unlike OpenZalroRen, this carries no referrer or tracking data. Its search request has no
     * default, so callers must pass it, even as null.
     */
    class OpenJobZalroRen(val ad: Ad, val searchRequestModel: SearchRequestModel?) : OldBottomBarEvent()
    /**
     * Every parameter is required. Here trackingData is a single String, while ShowQuickReply
     * takes a key-value Map.
     */
    class OpenZalroRen(
        val ad: Ad,
        val searchRequestModel: SearchRequestModel?,
        val adReferrerInfo: AdReferrerInfo?,
        val trackingData: String
    ) : OldBottomBarEvent()
    class OpenCalendar(val url: String) : OldBottomBarEvent()
    /**
     * isSentRequested defaults to false. The search and referrer context are optional, so a bare
     * `OpenContactForm(ad)` is valid.
     */
    class OpenContactForm(
        val ad: Ad,
        val isSentRequested: Boolean = false,
        val searchRequestModel: SearchRequestModel? = null,
        val adReferrerInfo: AdReferrerInfo? = null
    ) : OldBottomBarEvent()
    class OpenLogin(val arguments: Bundle) : OldBottomBarEvent()

    /**
     * Tracking data travels as a String-to-String map alongside the ad.
     */
    class ShowQuickReply(val ad: Ad, val trackingData: Map<String, String>) : OldBottomBarEvent()
    class ShowCallContact(val ad: Ad, val phoneNumber: String) : OldBottomBarEvent()
    object ShowCannotGetPhone : OldBottomBarEvent()
    object ShowPhoneNotAuthorized : OldBottomBarEvent()
    class ShowP2PVehicle(val ad: Ad) : OldBottomBarEvent()
    object ShowDeleteAdBlocked : OldBottomBarEvent()
    object ShowAdSaved : OldBottomBarEvent()
    object ShowSaveAdFailure : OldBottomBarEvent()
    object ShowAdNotSaved : OldBottomBarEvent()
    object ShowSavedAdDeleteFailure : OldBottomBarEvent()
    object ShowModifyBlocked : OldBottomBarEvent()
    class OpenEditOnWeb(val editAdUrl: String) : OldBottomBarEvent()
    /**
     * Carries whether the account is pro together with the ad to be deleted.
     */
    class ShowDeleteAdConfirmation(val isPro: Boolean, val ad: Ad) : OldBottomBarEvent()

    object ShowAdAlreadyDeleted : OldBottomBarEvent()
    object ShowAdPendingReview : OldBottomBarEvent()
    object ShowEditStateUnknown : OldBottomBarEvent()
    object ShowEditAdDisabled : OldBottomBarEvent()
    object ShowEditAdRefused : OldBottomBarEvent()
    class ShowEditError(val message: String) : OldBottomBarEvent()
    object ShowUserProError : OldBottomBarEvent()
    /**
     * Holds only an id string, whereas OpenBuyerOffer holds the whole Ad.
     */
    class ShowBuyerOffer(val id: String) : OldBottomBarEvent()
    class ShowDalbeVia(val ad: Ad) : OldBottomBarEvent()
    class ShowDaltaDor(val ad: Ad) : OldBottomBarEvent()
    // Show generic error from AdOptions response
    object ShowAdOptionsErrorAdRefused : OldBottomBarEvent()
    object ShowAdOptionsErrorAdDisabled : OldBottomBarEvent()
    object ShowAdOptionsErrorAdDeleted : OldBottomBarEvent()
    object ShowAdOptionsErrorAdPendingReview : OldBottomBarEvent()
    object ShowAdOptionsErrorAdStateUnknown : OldBottomBarEvent()

    /**
     * The two messaging outcomes carry no payload. The handler only needs to know which one
     * occurred.
     */
    object AuthorizedMessagingAccess : OldBottomBarEvent()
    object UnauthorizedMessagingAccess : OldBottomBarEvent()
}
