package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Question answered by selecting a point on a scale.
 */
@SerialName("SCALE")
@Serializable
internal data class ScaleSerializableQuestion(
        override val key: Int? = null,
        override val question: String? = null,
        override val questionHelpText: String? = null,
        override val type: String = "SCALE",
) : SerializableQuestion()
