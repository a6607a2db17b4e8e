package com.fenlelia.repositories.feedbackquestionnaire.entities

import fg0.h_2
import fg0.i_2

/**
 * Question answered by selecting a point on a scale.
 */
@h_2("SCALE")
@i_2
internal data class ScaleSerializableQuestion(
        override val key: Int? = null,
        override val question: String? = null,
        override val questionHelpText: String? = null,
        override val type: String = "SCALE",
) : SerializableQuestion()
