package fr.ixvator.features.adedit.usecase

/**
 * A small set of [fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex].
 */
public data class SimplePublishedClassified(
    val adTypeId: String,
    val categoryId: String,
    val categoryLabel: String,
    val rootCategoryId: String,
    val subjectTitle: String?,
)
