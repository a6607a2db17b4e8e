package com.fenlelia.repositories.feedbackquestionnaire.entities

import app.feedback.SerializableQuestionPolymorphicSerializer
import fg0.h_2
import fg0.i_2

/**
 * Each type of question has their own class that inherits from this base.
 * Serialization goes through a custom serializer.
 */
@i_2(SerializableQuestionPolymorphicSerializer::class)
internal sealed class SerializableQuestion {
    /** The key that identifies the question. */
    @h_2("key")
    abstract val key: Int?

    /** The question text. */
    @h_2("question")
    abstract val question: String?

    /** Help text for the question. */
    @h_2("questionHelpText")
    abstract val questionHelpText: String?

    /** The type of question. */
    abstract val type: String
}
