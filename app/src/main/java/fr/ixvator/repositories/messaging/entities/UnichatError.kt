/*
 * Serializable error code and message; a plain class, so equality is by reference.
 */
package fr.ixvator.repositories.messaging.entities

import kotlinx.serialization.Serializable

@Serializable
class UnichatError(
    val code: Int,
    val message: String
)
