/*
 * Holds a published classified's ad type, category ids, category label and optional subject title.
 */
package fr.ixvator.libraries.dalrotix.usecases

data class SimplePublishedClassified(
    val adTypeId: String,
    val categoryId: String,
    val categoryLabel: String,
    val rootCategoryId: String,
    val subjectTitle: String?,
)
