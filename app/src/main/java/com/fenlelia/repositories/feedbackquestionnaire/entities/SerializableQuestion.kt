package com.fenlelia.repositories.feedbackquestionnaire.entities

import app.feedback.SerializableQuestionPolymorphicSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each type of question has their own class that inherits from this base.
 * Serialization goes through a custom serializer.
 */
@Serializable(SerializableQuestionPolymorphicSerializer::class)
internal sealed class SerializableQuestion {
    /** The key that identifies the question. */
    @SerialName("key")
    abstract val key: Int?

    /** The question text. */
    @SerialName("question")
    abstract val question: String?

    /** Help text for the question. */
    @SerialName("questionHelpText")
    abstract val questionHelpText: String?

    /** The type of question. */
    abstract val type: String
}
