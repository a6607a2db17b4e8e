/*
 * Models one feedback questionnaire as a kotlinx.serialization record: a key, the trade and trade
 * role, the questions and answers, and the text-review options, each tied to the serialized field
 * named in its SerialName.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only key has no default, so input without it fails to decode, while any other absent field takes
 * the default shown here.
 */
@Serializable
internal data class SerializableQuestionnaire(
    @SerialName("key")
    val key: Long,
    @SerialName("trade")
    val trade: Trade = Trade(),
    @SerialName("tradeRole")
    val tradeRole: TradeRole = TradeRole.BUYER,
    @SerialName("questions")
    val questions: List<SerializableQuestion> = emptyList(),
    @SerialName("answers")
    val answers: List<SerializableAnswer> = emptyList(),
    @SerialName("textReviewConfiguration")
    val textReviewConfiguration: TextReviewConfig = TextReviewConfig.DISABLED,
    @SerialName("textReviewSettings")
    val textReviewSettings: TextReviewSettings = TextReviewSettings()
)
