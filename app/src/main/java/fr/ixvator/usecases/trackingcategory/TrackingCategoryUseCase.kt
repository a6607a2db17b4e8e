package fr.ixvator.usecases.trackingcategory

import fr.ixvator.core.search.Category

/**
 * The category part of a tracking data layer: "category" and "cat_id" for the top-level category, "sub_category"
 * and "subcat_id" for the subcategory (empty when the category is itself a top-level one).
 */
interface TrackingCategoryUseCase {

    suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category): Map<String, String>

    suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?): Map<String, String>

    suspend fun getCategoryDatalayerById(categoryId: String?): Map<String, String>
}
