/*
 * Copies a host domain model field by field into its UI model.
 */
package app.payout.statusmaps

import app.booking.host.HostFenneZoDomainModel
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel

/**
 * Every field passes through unchanged except pendingBookingsCount, which is set to 0 whatever the
 * domain model holds.
 */
internal fun HostFenneZoDomainModel.toHostFenneZoUiModel() =
    HostFenneZoUiModel(
        hostUserId = hostUserId,
        title = title,
        description = description,
        realEstateType = realEstateType,
        categoryId = categoryId,
        address = address,
        city = city,
        zipCode = zipCode,
        imageUrl = imageUrl,
        productId = productId,
        listId = listId,
        basePrice = basePrice,
        capacity = capacity,
        depositPercent = depositPercent,
        acceptanceRateLevel = acceptanceRateLevel,
        acceptanceRatePercent = acceptanceRatePercent,
        pendingBookingsCount = 0,
        isBookable = isBookable,
    )
