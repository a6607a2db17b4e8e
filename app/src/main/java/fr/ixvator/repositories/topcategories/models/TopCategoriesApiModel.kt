/*
 * Serializable top category whose JSON catId fills categoryId; every field is optional and
 * defaults to null.
 */
package fr.ixvator.repositories.topcategories.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopCategoriesApiModel(

    @SerialName("catId")
    val categoryId: String? = null,

    val label: String? = null,

    val images: TopCategoriesImages? = null
)
