/*
 * Decodes a category result, reading "id" as subcategory and "topID" as category.
 */
package fr.ixvator.repositories.depositcategories.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is a nullable string defaulting to null.
 */
@Serializable
data class CategoryIdResponse(
    @SerialName("id")
    val subcategoryId: String? = null,
    @SerialName("topID")
    val categoryId: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("category_reco_prediction_id")
    val categoryRecoPredictionId: String? = null,
)
