package fr.ixvator.usecases.pubsponsoredform.extensions

import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaData

// Takes the e-mail entry out of the map; the remaining entries are sent as form data
internal fun MutableMap<String, String>.toModel(): PubPelveViaData? {
    // Mutates the caller's map: the e-mail entry is removed, so data never contains it. With no
    // e-mail key the result is null and the map is left unchanged.
    return remove(USER_EMAIL)?.let { email ->
        PubPelveViaData(
            userEmail = email,
            data = this
        )
    }
}

/**
 * Key that toModel removes from the form map to fill userEmail.
 */
const val USER_EMAIL = "userEmail"
