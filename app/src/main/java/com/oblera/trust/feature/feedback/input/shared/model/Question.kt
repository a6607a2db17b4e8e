/*
 * Gson model of one feedback question with its text, help text, category and type, whose HAL links
 * come from HalModel.
 */
package com.oblera.trust.feature.feedback.input.shared.model

import com.google.gson.annotations.SerializedName
import com.oblera.trust.core.http.hal.HalModel

internal data class Question(
    @SerializedName("key")
    val key: String?,

    @SerializedName("question")
    val question: String?,

    @SerializedName("questionHelpText")
    val questionHelpText: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("type")
    val type: Type?
) : HalModel() {

    enum class Type {
        @SerializedName("SCALE")
        SCALE,
    }

    /**
     * Gson yields null for unrecognised enum names, so this rejects any type other than SCALE.
     */
    fun isValidType(): Boolean {
        return type != null
    }

    fun selfLink(): String {
        return getLink("self").getUrl()
    }
}
