/*
 * Converts use-case tenant–landlord links into the UI model field by field, renaming listId to
 * adId and adThumbUrl to adMainImageUrl. The list overload maps each element and keeps the order.
 */
package fr.ixvator.features.dralatra.ui.mappers

import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.model.TenantLandlordLink as UITenantLandlordLink

fun List<TenantLandlordLink>.toUIModel(): List<UITenantLandlordLink> = map { it.toUIModel() }

fun TenantLandlordLink.toUIModel() = UITenantLandlordLink(
    landlordUserId = landlordUserId,
    landlordUserName = landlordUserName,
    isPro = isPro,
    creationDatetime = creationDatetime,
    adId = listId,
    adTitle = adTitle,
    adMainImageUrl = adThumbUrl,
    adPrice = adPrice,
    adCategory = adCategory,
    hasSharedDocuments = hasSharedDocuments
)
