/*
 * Holds optional category, subcategory and step numbers read from snake_case JSON keys, and a
 * missing key becomes null.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentTrackingEntity(
    @SerialName("cat_id")
    val categoryId: Int? = null,
    @SerialName("sub_cat_id")
    val subCategoryId: Int? = null,
    @SerialName("step")
    val step: Int? = null
)
