package category.screen

import deposit.AttachmentMetadata

/**
 * Navigation target for dynamic deposit; optional label, title and option may be null, and the
 * prediction id is passed through unchanged.
 */
public data class NavigateToZalraRix(
    val adTypeId: String,
    val categoryId: String,
    val categoryLabel: String?,
    val subjectTitle: String?,
    // Always null; still part of equals, hashCode and toString.
    val listId: String? = null,
    val option: AttachmentMetadata?,
    val categoryRecoPredictionId: String?,
) : ListingUiState()
