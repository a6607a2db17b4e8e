/*
 * Carries paging and sort settings for feedback lists; all properties default to null, and the
 * nested enums set their encoded names through SerialName.
 */
package fr.ixvator.repositories.trust.api.feedback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustUserFeedbackPagination(
    val page: Int? = null,
    val limit: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Int? = null,
    val sortField: SortField? = null,
    val sortOrder: SortOrder? = null
) {
    @Serializable
    enum class SortField {
        @SerialName("created")
        CREATED,

        /**
         * Encoded as overallScore, so renaming the constant leaves its encoded form unchanged.
         */
        @SerialName("overallScore")
        OVER_ALL_SCORE,
    }

    @Serializable
    enum class SortOrder {
        @SerialName("asc")
        ASC,

        @SerialName("desc")
        DESC,
    }
}
