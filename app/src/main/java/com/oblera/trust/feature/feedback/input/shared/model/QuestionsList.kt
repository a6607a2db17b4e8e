/*
 * Gson model of a feedback form: the item, existing answers, the questions to ask, whether a text
 * review is allowed, and the author's trade role.
 */
package com.oblera.trust.feature.feedback.input.shared.model

import com.google.gson.annotations.SerializedName
import com.oblera.trust.core.http.hal.HalModel

internal data class QuestionsList(
    @SerializedName("key")
    val feedbackKey: String?,
    @SerializedName("item")
    val item: ItemDetails?,
    @SerializedName("answers")
    val answers: List<Answer>?,
    @SerializedName("textReviewEnabled")
    val textReviewEnabled: Boolean?,
    @SerializedName("questions")
    val questions: MutableList<Question>?,
    @SerializedName("trade")
    val trade: Trade?,
    @SerializedName("author")
    val authorUser: AuthorUser?,
    @SerializedName("tradeRole")
    val tradeRole: Role?
) : HalModel() {

    /**
     * False both for SELLER and for a missing or unrecognised role.
     */
    fun isRoleBuyer(): Boolean {
        return tradeRole == Role.BUYER
    }
}
