package fr.ixvator.features.adview.verticals.common

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId

/**
 * The check runs once at construction, so later changes to the ad are not reflected.
 */
class AnimalCategoryDelegateImpl(ad: Ad) : AnimalCategoryDelegate {

    /**
     * False when the ad has no category, because the null id never equals the string form of
     * Animals.Animals.
     */
    private val isAnimalCategory = CategoryId.Animals.Animals.toString() == ad.category?.id
    override fun isAnimal(): Boolean = isAnimalCategory
}
