/*
 * Identifies a hidden spotlight by list id and step; entry() joins them with one space.
 */
package fr.ixvator.domains.discoveryp2pvehicle.model

data class HiddenSpotlight(
    val listId: String,
    val step: String,
) {
    fun entry(): String = "$listId $step"
}
