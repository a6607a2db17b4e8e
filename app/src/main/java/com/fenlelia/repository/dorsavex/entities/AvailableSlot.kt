/*
 * Holds one date with the slot strings offered on it.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.Serializable

@Serializable
data class AvailableSlot(
    val date: String,
    val slots: List<String>,
)
