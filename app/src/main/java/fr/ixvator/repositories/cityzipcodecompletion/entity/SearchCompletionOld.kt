/*
 * Gson model of one completion entry: a category id from cat_id and its text.
 */
package fr.ixvator.repositories.cityzipcodecompletion.entity

import com.google.gson.annotations.SerializedName

internal data class SearchCompletionOld(
    @SerializedName("cat_id") var categoryId: String?,
    @SerializedName("text") var text: String? = null
)
