/*
 * Decodes a bundle-creation reply with a single required field, bundle_id, held as a String.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateBundleResponse(
    @SerialName("bundle_id")
    val bundleId: String,
)
