/*
 * Body for ParrotApiService: the typed keyword, recent categorized keywords and a nullable user
 * id. The user id has no default, so it is always written, as null when absent.
 */
package com.fenlelia.repositories.keywordcompletionrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParrotRequest(
    @SerialName("keyword")
    val keyword: String,
    @SerialName("last_categorized_keywords")
    val lastCategorizedKeywordApis: List<CategorizedKeywordApi>,
    @SerialName("user_id")
    val userId: String?
)
