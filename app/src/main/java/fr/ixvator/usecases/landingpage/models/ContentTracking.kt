/*
 * Tracking identifiers for a content block, where every field is nullable.
 */
package fr.ixvator.usecases.landingpage.models

data class ContentTracking(
    val categoryId: Int?,
    val subCategoryId: Int?,
    val step: Int?
)
