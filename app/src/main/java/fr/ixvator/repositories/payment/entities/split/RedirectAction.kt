/*
 * Holds the URL read from the "redirect_url" key, left null when the key is absent.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectAction(
    @SerialName("redirect_url")
    val redirectUrl: String? = null
)
