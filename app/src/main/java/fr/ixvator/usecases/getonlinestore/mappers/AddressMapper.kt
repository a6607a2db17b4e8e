/*
 * Maps a repository address response to the use-case address, copying address, zipcode and city
 * unchanged and throwing IllegalArgumentException when hideAddress is null.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

@Suppress("MaxLineLength")
internal fun OnlineStoreResponse.Address.toAddress() =
    OnlineStore.Address(
        address = address,
        zipcode = zipcode,
        city = city,
        hideAddress = requireNotNull(hideAddress)
    )
