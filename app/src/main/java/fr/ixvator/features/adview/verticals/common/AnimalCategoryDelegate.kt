/*
 * Single query telling callers whether the displayed ad belongs to the animal category.
 */
package fr.ixvator.features.adview.verticals.common

interface AnimalCategoryDelegate {
    fun isAnimal(): Boolean
}
