/*
 * Describes the gifts JSON sent by the server. Every field is nullable and defaults to null, so
 * absent keys decode as null instead of failing.
 */
package fr.ixvator.features.subscriptions.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiGifts(val gifts: List<Gift>? = null) {
    @Serializable
    data class Gift(
        @SerialName("feature_name")
        val name: String? = null,
        val channel: String? = null,
        val year: Int? = null,
        val month: Int? = null,
        @SerialName("remaining_value")
        val remaining: Int? = null,
    )
}
