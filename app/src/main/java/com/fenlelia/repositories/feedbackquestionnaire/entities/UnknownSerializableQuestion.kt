/*
 * Question subtype with the serial name UNKNOWN; every field has a default, so it decodes even
 * when the input has none of them.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UNKNOWN")
internal data class UnknownSerializableQuestion(
    override val key: Int? = null,
    override val question: String? = null,
    override val questionHelpText: String? = null,
    override val type: String = "UNKNOWN"
) : SerializableQuestion()
