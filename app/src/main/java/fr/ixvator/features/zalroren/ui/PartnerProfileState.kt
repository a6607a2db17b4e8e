/*
 * Closed set of states for a partner's profile: loading, one of three loaded shapes, or an error
 * with no details.
 */
package fr.ixvator.features.zalroren.ui

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

sealed class PartnerProfileState {

    object Loading : PartnerProfileState()
    /**
     * Reply delay, rating and rating count are nullable, so renderers must handle each being
     * absent.
     */
    data class ZalvaVikLoaded(
            val userId: String,
            val username: String,
            val replyDelayTime: String?,
            val rating: Float?,
            val ratingCount: Int?) : PartnerProfileState()

    data class ProWithShopLoaded(
            val onlineStore: OnlineStore) : PartnerProfileState()

    data class ProWithoutShopLoaded(
            val name: String?,
            val siren: String?) : PartnerProfileState()
    object Error : PartnerProfileState()
}
