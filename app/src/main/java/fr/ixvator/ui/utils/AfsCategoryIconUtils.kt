/*
 * Maps a category to a drawable resource. The category is first replaced by its search parent when
 * the reference repository returns one. That id is then looked up in a fixed table of top-level
 * ids. Null categories and ids missing from the table get the generic other icon.
 */
package fr.ixvator.ui.utils

import android.util.SparseIntArray
import fr.ixvator.R
import fr.ixvator.repositories.categories.Category
import fr.ixvator.repositories.references.ReferenceRepository

object AfsCategoryIconUtils {

    // Top-level category id -> AFS icon drawable
    private val iconMap: SparseIntArray = object : SparseIntArray() {
        init {
            put(1, R.drawable.ic_afs_cat_car)
            put(8, R.drawable.ic_afs_cat_real_estate)
            put(14, R.drawable.ic_afs_cat_media)
            put(18, R.drawable.ic_afs_cat_house)
            put(24, R.drawable.ic_afs_cat_leisure)
            put(31, R.drawable.ic_afs_cat_services)
            put(56, R.drawable.ic_afs_cat_material)
            put(66, R.drawable.ic_afs_cat_holliday)
            put(71, R.drawable.ic_afs_cat_job)
        }
    }

    @JvmStatic
    fun getIconResForCategory(category: Category?, referenceRepository: ReferenceRepository): Int {
        return if (category != null) {
            val categoryId = getParentCategoryId(category, referenceRepository)
            // indexOfKey is checked first because SparseIntArray.get returns 0 for a missing key,
            // and 0 is not a drawable; e.g. id 99 falls through to ic_afs_cat_other.
            if (iconMap.indexOfKey(categoryId) >= 0) iconMap[categoryId] else R.drawable.ic_afs_cat_other
        } else {
            R.drawable.ic_afs_cat_other
        }
    }

    private fun getParentCategoryId(category: Category, referenceRepository: ReferenceRepository): Int {
        val searchParentCategory = referenceRepository.getSearchParentCategory(category)
        // Falls back to the category's own id when no search parent is returned, so such a
        // category is looked up as it is.
        return searchParentCategory?.categoryId?.toInt() ?: category.categoryId.toInt()
    }
}
