/*
 * Holds credential data decoded by kotlinx.serialization, with each JSON key mapped to a
 * differently named property.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when any key is absent.
 */
@Serializable
class Credentials(
    @SerialName("post")
    val credentialsDetail: Map<String, String>? = null,
    @SerialName("upload_url")
    val uploadUrl: String? = null,

    @SerialName("path")
    val objectPath: String? = null,
    @SerialName("content_type")
    val objectContentType: String? = null,
    @SerialName("uuid")
    val uuid: String? = null,
)
