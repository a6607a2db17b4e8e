/*
 * Serializable request body carrying one nullable string under JSON key "value".
 */
package com.fenlelia.repositories.lucididrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LucidIdBody(@SerialName(value = "value") val value: String?)
