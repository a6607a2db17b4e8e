/*
 * Maps the JSON keys occupationalCategoryId and occupationalCategoryChoice onto index and label
 * during Gson decoding.
 */
package fr.ixvator.repositories.references.entities

import com.google.gson.annotations.SerializedName

data class AccountOccupationalCategory(
    @SerializedName("occupationalCategoryId")
    val index: String,
    @SerializedName("occupationalCategoryChoice")
    val label: String
)
