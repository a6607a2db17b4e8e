package fr.ixvator.repositories.discovery.topcategories.models

import com.google.gson.annotations.SerializedName

/**
 * Top category Api model structure
 */
data class TopCategoriesApiModel(
    @SerializedName("catId") val categoryId: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("images") val images: TopCategoriesImages?
)
