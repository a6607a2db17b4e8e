/*
 * Property deep-link destinations under DeepLink: the data classes carry their arguments through
 * the parcel, and the data objects carry none.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

interface ImmoDeepLinks : DeepLink {

    @Parcelize
    data class ImmoLandlordDashboard(
        val listId: Long,
        val userId: String,
        val entryPoint: String
    ) : ImmoDeepLinks

    @Parcelize
    data object ImmoPreEstimation : ImmoDeepLinks

    @Parcelize
    data object ImmoTenantProfile : ImmoDeepLinks

    /**
     * Its listId is a String, whereas the dashboard link's listId is a Long.
     */
    @Parcelize
    data class ImmoTenantProfileFromMessaging(
        val userId: String,
        val listId: String,
        val recipientConversationId: String
    ) : ImmoDeepLinks
}
