/*
 * Sealed serializable root whose subclasses are picked by serial name.
 */
package fr.ixvator.domains.selfpromotion.entities.widgets

import kotlinx.serialization.Serializable

@Serializable
sealed interface ComponentEntity {
    companion object
}
