/*
 * Serializable singleton with no fields implementing ComponentEntity, so every use shares one
 * instance.
 */
package fr.ixvator.domains.selfpromotion.entities.widgets

import kotlinx.serialization.Serializable

@Serializable
internal data object UnsupportedComponentEntity : ComponentEntity
