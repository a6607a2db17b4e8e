/*
 * Response holding one optional boolean result, null when the key is absent.
 */
package fr.ixvator.repositories.realestate.entities.soltatia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateSoltaTiaFormResponse(
    @SerialName("result")
    val result: Boolean? = null
)
