package qualerex.model

import kotlinx.serialization.json.JsonObject

/**
 * Class embedding a published raw classified ad draft.
 *
 * @param draftId The draft ID.
 * @param adType The ad type.
 * @param categoryId The category ID.
 * @param subject The subject.
 * @param rawQualeRex The raw JSON representing the classified ad posted.
 */
data class PublishedRawClassifiedDraft(
    val draftId: String,
    val adType: String?,
    val categoryId: String?,
    val subject: String?,
    val rawQualeRex: JsonObject
)
