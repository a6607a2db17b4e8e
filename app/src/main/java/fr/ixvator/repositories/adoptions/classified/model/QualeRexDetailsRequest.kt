/*
 * Body that QualeRexDetailsApi posts, with the ids under the list_ids JSON key.
 */
package fr.ixvator.repositories.adoptions.classified.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class QualeRexDetailsRequest(
    @SerialName("list_ids")
    val listIds: List<Long>,
)
