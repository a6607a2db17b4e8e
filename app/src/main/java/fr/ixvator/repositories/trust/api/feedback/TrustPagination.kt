/*
 * Serializable paging and sort state; every field is nullable and defaults to null, so a payload
 * that lacks any of them still decodes.
 */
package fr.ixvator.repositories.trust.api.feedback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TrustPagination(
    public val page: Int? = null,
    public val limit: Int? = null,
    public val totalPages: Int? = null,
    public val totalCount: Int? = null,
    public val sortField: SortField? = null,
    public val sortOrder: SortOrder? = null,
) {
    @Serializable
    public enum class SortField {
        /**
         * Serialized values come from SerialName, so renaming a constant leaves its encoded form
         * unchanged.
         */
        @SerialName("created")
        CREATED,

        @SerialName("overallScore")
        OVER_ALL_SCORE,
    }

    @Serializable
    public enum class SortOrder {
        @SerialName("asc")
        ASC,

        @SerialName("desc")
        DESC,
    }
}
