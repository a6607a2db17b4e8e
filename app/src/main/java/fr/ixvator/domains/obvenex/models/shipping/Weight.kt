/*
 * Wraps a mass in whole grams, and data-class equality compares two weights by their grams.
 */
package fr.ixvator.domains.obvenex.models.shipping

data class Weight(
    val grams: Long
)
