package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Every size is copied as it is; none is required.
 */
internal fun OnlineStoreResponse.Picture.toPicture() = OnlineStore.Picture(
    thumbnail = thumbnail,
    small = small,
    large = large
)
