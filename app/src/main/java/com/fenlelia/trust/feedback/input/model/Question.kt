/*
 * Gson-mapped question with key, text, help text, category, answer type and skippable flag, plus
 * HAL links through HalModel.
 */
package com.fenlelia.trust.feedback.input.model

import com.fenlelia.trust.common.core.http.hal.HalModel
import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("key")
    val key: Int?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("questionHelpText")
    val questionHelpText: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("type")
    val type: Type?,
    @SerializedName("skippable")
    val skippable: Boolean?
) : HalModel() {
    /**
     * Gson leaves an enum null when the JSON value matches no constant, so false means the type is
     * missing or unrecognised.
     */
    fun isValidType(): Boolean = type != null

    fun selfLink(): String = getLink("self").getUrl()

    enum class Type {
        @SerializedName("SCALE")
        SCALE
    }
}
