/*
 * Gson-mapped feedback form holding its key, item, text review configuration and settings,
 * questions, answers, trade, author, trade role, segment and feature toggles, plus HAL links;
 * every field is nullable.
 */
package com.fenlelia.trust.feedback.input.model

import com.fenlelia.trust.common.core.http.hal.HalModel
import com.google.gson.annotations.SerializedName

/**
 * Three properties differ from their JSON keys: key, author and segmentExternalId fill
 * feedbackKey, authorUser and segmentId.
 */
data class QuestionsList(

    @SerializedName("key")
    val feedbackKey: String?,
    @SerializedName("item")
    val item: ItemDetails?,
    @SerializedName("textReviewConfiguration")
    val textReviewConfiguration: TextReviewConfig?,
    @SerializedName("textReviewSettings")
    val textReviewSettings: TextReviewSettings?,
    @SerializedName("questions")
    val questions: List<Question>?,
    @SerializedName("answers")
    val answers: List<Answer>?,
    @SerializedName("trade")
    val trade: Trade?,
    @SerializedName("author")
    val authorUser: AuthorUser?,
    @SerializedName("tradeRole")
    val tradeRole: Role?,
    @SerializedName("segmentExternalId")
    val segmentId: String?,
    @SerializedName("featureToggles")
    val featureToggles: FeatureToggles?
    ) : HalModel()
