/*
 * Converts a repository brand into the use-case brand; a missing logo throws
 * IllegalArgumentException, and a present cover whose large image is null also throws.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

internal fun OnlineStoreResponse.Brand.toBrand() = OnlineStore.Brand(
    logo = requireNotNull(logo?.toPicture()),
    cover = cover?.toCover(),
    slogan = slogan
)

internal fun OnlineStoreResponse.Brand.Cover.toCover() = OnlineStore.Brand.Cover(
    large = requireNotNull(large)
)
