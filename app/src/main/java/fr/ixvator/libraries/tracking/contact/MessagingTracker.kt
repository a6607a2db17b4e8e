/*
 * Declares the tracking calls for messaging screens, each reporting one user action or outcome.
 * All but one take a nullable conversation id and ad id. Some also take a message type, an origin,
 * an error status or an ad-info map. The interface holds no state and sets no call order, so
 * implementations decide how each event is recorded.
 */
package fr.ixvator.libraries.tracking.contact

public interface MessagingTracker {

    public fun trackBlockUserFromList(conversationId: String?, adId: String?)

    public fun trackLongClickPopup(conversationId: String?, adId: String?)

    public fun trackLongClickBulkCancel(conversationId: String?, adId: String?)

    public fun trackLongClickBulkActivate(conversationId: String?, adId: String?)

    public fun trackUnblockUserFromList(conversationId: String?, adId: String?)

    public fun trackPseudonymClick(conversationId: String?, adId: String?)

    public fun trackAdInfoClick(conversationId: String?, adId: String?)

    public fun trackBlockUserFromConversation(conversationId: String?, adId: String?)

    public fun trackUnblockUserFromConversation(conversationId: String?, adId: String?)

    public fun trackCustomerServiceConversationLoad(conversationId: String?, adId: String?)

    /**
     * isNewConversation defaults to false, so a caller that omits it reports the load as an
     * existing conversation. Kotlin applies interface defaults to overriding functions, which
     * cannot declare their own defaults.
     */
    public fun trackConversationLoad(
        conversationId: String?,
        adId: String?,
        isNewConversation: Boolean = false
    )

    /**
     * errorStatus defaults to null, so a failure can be reported without a status value.
     */
    public fun trackConversationLoadFail(conversationId: String?, adId: String?, errorStatus: String? = null)

    public fun trackDeleteFromConversation(conversationId: String?, adId: String?)

    /**
     * messageType and from default to null. trackMessageSendFail takes the same pair plus
     * errorStatus, so a send's success and failure can be reported with matching fields.
     */
    public fun trackMessageSendSuccess(
        conversationId: String?,
        adId: String?,
        messageType: String? = null,
        from: String? = null
    )

    public fun trackMessageSendFail(
        conversationId: String?,
        adId: String?,
        messageType: String? = null,
        from: String? = null,
        errorStatus: String? = null
    )

    public fun trackShareLocationSuccess(conversationId: String?, adId: String?)

    public fun trackShareLocationFail(conversationId: String?, adId: String?)

    public fun trackReplyBarImageClick(conversationId: String?, adId: String?)

    public fun trackReplyBarLocationClick(conversationId: String?, adId: String?)

    public fun trackReplyBarFileClick(conversationId: String?, adId: String?)

    public fun trackUploadImageSuccess(conversationId: String?, adId: String?)

    public fun trackUploadAttachmentSuccess(conversationId: String?, adId: String?)

    public fun trackUploadAttachmentFailed(conversationId: String?, adId: String?)

    public fun trackUploadMultiAttachmentSuccess(conversationId: String?, adId: String?)

    public fun trackUploadImageFail(conversationId: String?, adId: String?)

    public fun trackUploadFileSuccess(conversationId: String?, adId: String?)

    public fun trackUploadFileFail(conversationId: String?, adId: String?)

    /**
     * This is the only call here that carries no conversation or ad identifier.
     */
    public fun trackAwarenessClick()

    /**
     * adInfo is a nullable string-to-string map, and the four on* calls that follow share this
     * same three-parameter shape.
     */
    public fun onBuyerOfferClick(conversationId: String?, adId: String?, adInfo: Map<String, String>?)

    public fun onSellerOfferClick(conversationId: String?, adId: String?, adInfo: Map<String, String>?)

    public fun onDirectPurchase(conversationId: String?, adId: String?, adInfo: Map<String, String>?)

    public fun onHolidaysTripperCalendar(
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>?
    )

    public fun onHolidaysBooking(conversationId: String?, adId: String?, adInfo: Map<String, String>?)

    /**
     * messageSubType is the only non-nullable String parameter in this interface, so every caller
     * must supply a value for it.
     */
    public fun trackLebonmessageClick(
        messageSubType: String,
        conversationId: String?,
        adId: String?,
        adInfo: Map<String, String>?
    )
}
