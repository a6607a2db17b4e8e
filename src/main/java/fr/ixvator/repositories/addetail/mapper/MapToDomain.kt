/*
 * Converts the ad detail API response into the domain model, copying each entitlement's id and
 * active flag into a domain entitlement in the same list order.
 */
package fr.ixvator.repositories.addetail.mapper

import fr.ixvator.domains.addetail.model.AdDetail
import fr.ixvator.repositories.addetail.api.AdDetailResponse
import fr.ixvator.repositories.addetail.api.Entitlement
import fr.ixvator.domains.addetail.model.Entitlement as DomainEntitlement

private fun List<Entitlement>.mapToDomain() = map { it.mapToDomain() }

private fun Entitlement.mapToDomain() = DomainEntitlement(
    id = id,
    active = active,
)

fun AdDetailResponse.mapToDomain(): AdDetail = AdDetail(
    entitlements = entitlements.mapToDomain(),
)
