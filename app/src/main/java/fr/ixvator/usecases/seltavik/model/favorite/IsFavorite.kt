/*
 * Wraps one boolean flag as a typed favorite-status result.
 */
package fr.ixvator.usecases.seltavik.model.favorite

data class IsFavorite(val isFavorite: Boolean)
