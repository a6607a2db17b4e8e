/*
 * Maps a category to the drawable used as its icon, for three different category types. Each
 * overload looks up the category's identifier in one shared table keyed by Category.Id codes. It
 * falls back to the pending icon when the category is null or its identifier is absent from the
 * table.
 */
package fr.ixvator.addeposit.categories

import androidx.annotation.DrawableRes
import fr.ixvator.addeposit.R
import fr.ixvator.core.categories.Category
import fr.ixvator.core.references.OldCategory

object CategoriesIconUtils {

    /**
     * Keys are the code values of Category.Id, so all three overloads compare their identifiers
     * against these codes; adding a category icon means adding one entry here.
     */
    private val iconMap = hashMapOf(
        Category.Id.VEHICLE.code to R.drawable.design_ic_car,
        Category.Id.ESTATE.code to R.drawable.design_ic_house_outline,
        Category.Id.MULTIMEDIA.code to R.drawable.design_ic_multimedia,
        Category.Id.HOUSE.code to R.drawable.design_ic_couch,
        Category.Id.SPORT.code to R.drawable.design_ic_hobbies,
        Category.Id.SERVICE.code to R.drawable.design_ic_services,
        Category.Id.EQUIPMENT.code to R.drawable.design_ic_equipment,
        Category.Id.HOLIDAYS.code to R.drawable.design_ic_holidays,
        Category.Id.JOB.code to R.drawable.design_ic_suitcase,
        Category.Id.MODE.code to R.drawable.design_ic_mode
    )

    @DrawableRes
    fun getIconResForCategory(category: Category?) = when {
        category == null -> R.drawable.design_ic_pending
        // containsKey guards getValue, which would throw for an absent key.
        iconMap.containsKey(category.id) -> iconMap.getValue(category.id)
        else -> R.drawable.design_ic_pending
    }

    @DrawableRes
    @Suppress("DEPRECATION")
    fun getIconResForCategory(category: OldCategory?) = when {
        category == null -> R.drawable.design_ic_pending
        iconMap.containsKey(category.id) -> iconMap.getValue(category.id)
        else -> R.drawable.design_ic_pending
    }

    @DrawableRes
    fun getIconResForCategory(category: fr.ixvator.repositories.categories.Category?) = when {
        category == null -> R.drawable.design_ic_pending
        iconMap.containsKey(category.categoryId) -> iconMap.getValue(category.categoryId)
        else -> R.drawable.design_ic_pending
    }

}
