/*
 * Declares a singleton serializer for QuestionAnswerTypeResponse, handing its base class every
 * enum entry and UNKNOWN.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

internal object QuestionAnswerTypeResponseSerializer : EnumFallbackUnknownSerializer<QuestionAnswerTypeResponse>(
    QuestionAnswerTypeResponse.entries,
    QuestionAnswerTypeResponse.UNKNOWN
)
