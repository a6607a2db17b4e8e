/*
 * Builds the four category tracking keys as string maps; defaultParams holds those same keys, all
 * set to null.
 */
package tracking.category

object CategoryParams {

    val defaultParams = mapOf(
        "cat_id" to null,
        "category" to null,
        "sub_category" to null,
        "subcat_id" to null,
    )

    fun categoryParams(
        categoryId: String,
        category: String?,
        subcatId: String?,
        subCategory: String?,
    ): Map<String, String?> {
        // The category pair and the sub-category pair are filled independently, so either pair may
        // carry nulls.
        return mapOf(
            "cat_id" to categoryId,
            "category" to category,
            "sub_category" to subCategory,
            "subcat_id" to subcatId,
        )
    }
}
