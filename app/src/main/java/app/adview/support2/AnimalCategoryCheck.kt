/*
 * Compares the ad's category id with the Animals category's string form once, at construction; a
 * null category gives false.
 */
package app.adview.support2

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId

public class AnimalCategoryCheck(
    ad: Ad,
) {
    public val isAnimalCategory: Boolean = CategoryId.Animals.Animals.toString() == ad.category?.id
}
