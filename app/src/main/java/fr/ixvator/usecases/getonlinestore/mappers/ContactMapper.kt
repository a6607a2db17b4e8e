/*
 * Maps a repository contact to the use-case contact; email and phone may stay null, while a null
 * hidePhone or hideContactForm throws IllegalArgumentException.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

@Suppress("MaxLineLength")
internal fun OnlineStoreResponse.Contact.toContact() = OnlineStore.Contact(
    email = email,
    phone = phone,
    hidePhone = requireNotNull(hidePhone),
    hideContactForm = requireNotNull(hideContactForm)
)
