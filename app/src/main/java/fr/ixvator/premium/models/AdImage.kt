/*
 * Wraps one image URL string, compared by value as a data class.
 */
package fr.ixvator.premium.models

data class AdImage(
    val url: String
)
