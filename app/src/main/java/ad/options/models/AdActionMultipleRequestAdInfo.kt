/*
 * Identifies one ad for a multi-ad action by listing and subcategory.
 */
package ad.options.models

data class AdActionMultipleRequestAdInfo(
    val listId: String,
    val subCategoryId: Int,
)
