package fr.ixvator.repositories.fakedoor.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Object responsible for mapping a json data class as a kotlin one.
 */
@Serializable
data class FakedoorResponse(
    @SerialName("enabled") val enabled: Boolean? = null,
    @SerialName("content") val content: FakedoorResponseContent? = null
) {

    /**
     * Every field is nullable with a null default, so a response missing any key still decodes;
     * callers must handle absent title, description or surveyURL.
     */
    @Serializable
    data class FakedoorResponseContent(
        @SerialName("title") val title: String? = null,
        @SerialName("description") val description: String? = null,
        @SerialName("surveyURL") val surveyURL: String? = null
    )
}
