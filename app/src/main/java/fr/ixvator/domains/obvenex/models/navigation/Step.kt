/*
 * Serializable sealed marker for steps, so its implementers must sit in this package and module.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface Step
