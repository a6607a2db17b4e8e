/*
 * Maps a stored partner entity to a messaging-core partner, exposing connected as isActive and
 * blocked as isBlocked.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities.mappers

import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity

/**
 * A null stored type leaves the partner status null, and PRIVATE and PRO map one to one.
 */
internal fun PartnerEntity.toPartner() = Partner(
    id = this.userServerId,
    name = this.name,
    profilePictureUrl = this.profilePictureUrl,
    status = this.status?.toPartnerStatus(),
    storeId = this.storeId,
    isActive = this.connected,
    isBlocked = this.blocked,
)

private fun PartnerEntity.Type.toPartnerStatus(): Partner.Type {
    return when (this) {
        PartnerEntity.Type.PRIVATE -> Partner.Type.PRIVATE
        PartnerEntity.Type.PRO -> Partner.Type.PRO
    }
}
