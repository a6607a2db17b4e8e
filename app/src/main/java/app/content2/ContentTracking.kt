/*
 * Holds optional category, subcategory and step numbers; each may be null.
 */
package app.content2

data class ContentTracking(
    val categoryId: Int?,
    val subCategoryId: Int?,
    val step: Int?
)
