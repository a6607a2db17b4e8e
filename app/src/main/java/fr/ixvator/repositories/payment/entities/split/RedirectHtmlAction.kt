/*
 * Holds the HTML string read from the "html_3ds" key, left null when the key is absent.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectHtmlAction(
    @SerialName("html_3ds")
    val html3ds: String? = null
)
