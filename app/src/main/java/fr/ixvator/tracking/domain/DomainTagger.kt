package fr.ixvator.tracking.domain

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import java.util.UUID

interface DomainTagger {
    /**
     * Initialize the tag manager with a [campaignTrackingId] received.
     */
    fun setCampaignTrackingId(campaignTrackingId: String)

    fun setUserInfo(isUserPart: Boolean)

    fun unsetUserInfo()

    /**
     * Sends [domainTrackingTag] with [requestId], a random UUID by default.
     */
    fun send(
        domainTrackingTag: LegacyDomainTrackingTag,
        requestId: String = UUID.randomUUID().toString()
    )

    fun setSeoTracking(trackingName: String)

    /**
     * User id used for tagging, null by default.
     */
    val atUserId: String?
        get() = null

    /**
     * Sends [domainTrackingTag].
     */
    fun send(domainTrackingTag: LegacyDomainTrackingTag)
    fun setReferrerUrl(referrerUrl: String)
}
