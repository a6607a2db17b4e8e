/*
 * Maps the wire strings for a question's answer type onto enum constants, each of which except
 * UNKNOWN has an explicit serial name. Encoding and decoding go through
 * QuestionAnswerTypeResponseSerializer, and @KeepGeneratedSerializer keeps the plugin-generated
 * serializer, built from these serial names, reachable beside it.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.obvenex.config.QuestionAnswerTypeResponseSerializer

/**
 * Enum representing the question's answer type.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = QuestionAnswerTypeResponseSerializer::class)
enum class QuestionAnswerTypeResponse {
    @SerialName("QUESTION_ANSWER_TYPE_STRING")
    TYPE_STRING,

    /**
     * The wire value ends in INT while the constant is TYPE_INTEGER, because serial names, not
     * constant names, define the format.
     */
    @SerialName("QUESTION_ANSWER_TYPE_INT")
    TYPE_INTEGER,

    @SerialName("QUESTION_ANSWER_TYPE_LOCATION")
    TYPE_LOCATION,

    @SerialName("QUESTION_ANSWER_TYPE_IMAGES")
    TYPE_IMAGES,

    @SerialName("QUESTION_ANSWER_TYPE_BOOL")
    TYPE_BOOLEAN,

    /**
     * TYPE_PRICE and TYPE_PRICE_CENTS are separate wire values and must stay distinct.
     */
    @SerialName("QUESTION_ANSWER_TYPE_PRICE")
    TYPE_PRICE,

    @SerialName("QUESTION_ANSWER_TYPE_PRICE_CENTS")
    TYPE_PRICE_CENTS,

    @SerialName("QUESTION_ANSWER_TYPE_FLOAT")
    TYPE_FLOAT,

    @SerialName("QUESTION_ANSWER_TYPE_FILE")
    TYPE_FILE,

    @SerialName("QUESTION_ANSWER_TYPE_DATE_MONTH_YEAR")
    TYPE_DATE_MONTH_YEAR,

    @SerialName("QUESTION_ANSWER_TYPE_DATE_YEAR")
    TYPE_DATE_YEAR,

    @SerialName("QUESTION_ANSWER_TYPE_STRING_LIST")
    TYPE_STRING_LIST,

    @SerialName("QUESTION_ANSWER_TYPE_HISTORY_REPORT")
    TYPE_HISTORY_REPORT,

    @SerialName("QUESTION_ANSWER_TYPE_SHIPPING")
    TYPE_SHIPPING,

    @SerialName("QUESTION_ANSWER_TYPE_LICENSE_PLATE")
    TYPE_LICENSE_PLATE,

    /**
     * Fallback entry, it has no serial name of its own.
     */
    UNKNOWN,
}
