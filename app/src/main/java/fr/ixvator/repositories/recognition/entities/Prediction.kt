/*
 * Holds one prediction entry that Gson decodes from JSON; every field is nullable, and the "uid"
 * key fills categoryId.
 */
package fr.ixvator.repositories.recognition.entities

import com.google.gson.annotations.SerializedName

data class Prediction(
    @SerializedName("category")
    val category: String?,
    @SerializedName("category_level")
    val categoryLevel: String?,
    @SerializedName("parent_category")
    val parentCategory: String?,
    @SerializedName("probability")
    val probability: Float?,
    @SerializedName("uid")
    val categoryId: Int?
)
