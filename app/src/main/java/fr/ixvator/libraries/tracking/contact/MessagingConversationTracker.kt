/*
 * Declares the tracking events of a messaging conversation: loading, clicks, blocking, deletion,
 * renewal offers, attachment uploads and message sends. Every id parameter is nullable, so callers
 * can pass null when an id is unknown.
 */
package fr.ixvator.libraries.tracking.contact

/**
 * Reports what a user does in a messaging conversation, each event tied to the conversation's ad.
 */
interface MessagingConversationTracker {
    fun trackConversationLoad(adId: String?, categoryId: String?)

    fun trackConversationLoadFail(adId: String?, categoryId: String?)

    fun trackPseudonymClick(adId: String?, categoryId: String?)

    fun trackAdInfoClick(adId: String?, categoryId: String?)

    fun trackBlockUserFromConversation(adId: String?, categoryId: String?)

    fun trackUnblockUserFromConversation(adId: String?, categoryId: String?)

    fun trackDeleteFromConversation(adId: String?, categoryId: String?)

    fun trackDisplayRenewal(adId: String?, categoryId: String?)

    fun trackActivateRenewal(adId: String?, categoryId: String?)

    fun trackRefuseRenewal(adId: String?, categoryId: String?)

    fun trackUploadAttachmentSuccess(adId: String?, categoryId: String?)

    fun trackUploadAttachmentFailed(adId: String?, categoryId: String?)

    fun trackUploadMultiAttachmentSuccess(adId: String?, categoryId: String?)

    fun trackMessageSendSuccess(adId: String?, categoryId: String?)

    fun trackMessageSendFail(adId: String?, categoryId: String?)

    /**
     * The only method without a category id. Its first argument is the conversation id and the
     * second is the ad id, so the two strings are easy to swap by mistake.
     */
    fun trackCustomerServiceConversationLoad(conversationId: String?, adId: String?)
}
