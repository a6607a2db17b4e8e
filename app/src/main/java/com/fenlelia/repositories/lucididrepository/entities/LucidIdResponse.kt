/*
 * Serializable response carrying one nullable "value" string, null when the key is absent.
 */
package com.fenlelia.repositories.lucididrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LucidIdResponse(@SerialName(value = "value") val value: String? = null)
