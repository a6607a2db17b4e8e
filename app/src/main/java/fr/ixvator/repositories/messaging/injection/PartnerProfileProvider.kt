package fr.ixvator.repositories.messaging.injection

import app.ad.model2.PartnerProfile

/**
 * Gives access to the profile of another user present in a conversation with the currently logged-in user.
 */
fun interface PartnerProfileProvider {
    /**
     * @param partnerId Identifier of the users for which we want to get the profile.
     *
     * @return the profile of the user or `null` if an issue occurred
     */
    suspend operator fun invoke(partnerId: String): PartnerProfile?
}
