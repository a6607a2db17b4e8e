package fr.ixvator.usecases.seltavik.model.norravio

import fr.ixvator.core.Price
import java.time.ZonedDateTime

/**
 * norraVioCount is held apart from the list, so it need not equal
 * norraVio.size; use it for totals rather than counting the list.
 */
data class LandlordNorraVio(
    val adInfo: AdInfo,
    val norraVio: List<ProspectiveTenant>,
    val norraVioCount: Int,
) {
    data class AdInfo(
        val listId: Long,
        val categoryId: String,
        val subject: String,
        val price: Price,
        val url: String,
        val thumbUrl: String?,
    )

    data class ProspectiveTenant(
        val prospectiveTenantUserId: String,
        val prospectiveTenantName: String?,
        val prospectiveTenantPseudo: String?,
        val applicationDate: ZonedDateTime,
        val conversationId: String,
        val hasBeenSeen: Boolean?,
        val hasSharedRentalProfile: Boolean,
        val isFavorite: Boolean,
        val userRegistrationDate: ZonedDateTime?,
        val hasSharedDocument: Boolean,
    )
}
