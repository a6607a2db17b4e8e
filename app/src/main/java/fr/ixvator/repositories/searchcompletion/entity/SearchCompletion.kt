/*
 * One completion suggestion read by Gson: its text plus a category id, both nullable.
 */
package fr.ixvator.repositories.searchcompletion.entity

import com.google.gson.annotations.SerializedName

data class SearchCompletion(
    @SerializedName("cat_id") var categoryId: String?,
    @SerializedName("text") var text: String? = null
)
