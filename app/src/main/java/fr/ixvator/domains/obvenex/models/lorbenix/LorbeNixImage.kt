/*
 * Serializable holder for a single image name, encoded as one field.
 */
package fr.ixvator.domains.obvenex.models.lorbenix

import kotlinx.serialization.Serializable

@Serializable
data class LorbeNixImage(val name: String)
