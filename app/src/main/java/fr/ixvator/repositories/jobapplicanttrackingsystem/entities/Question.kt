/*
 * Describes one form question decoded by kotlinx.serialization, with snake_case JSON keys mapped
 * to camelCase properties through @SerialName. The type field is read by QuestionTypeSerializer
 * rather than the Type enum's generated serializer, and options holds the question's
 * QuestionOptions entries.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id, type, required, question and options have no defaults, so a payload missing any of them
 * fails to decode. The options key must appear even when its list is empty, while the nullable
 * fields default to null when absent.
 */
@Serializable
data class Question(
    val id: String,
    @Serializable(with = QuestionTypeSerializer::class)
    val type: Type,
    val required: Boolean,
    val question: String,
    val options: List<QuestionOptions>,
    val format: String? = null,
    @SerialName("max_file_size_mb")
    val maxFileSizeMb: Double? = null,
    @SerialName("default_values")
    val defaultValues: List<String>? = null,
    @SerialName("parent_question_id")
    val parentQuestionId: String? = null,
    @SerialName("parent_values_expected")
    val parentValuesExpected: List<String>? = null,
    @SerialName("max_char_length")
    val maxCharLength: Int? = null,
    val url: String? = null,
    @SerialName("url_label")
    val urlLabel: String? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("textarea")
        TEXTAREA("textarea"),
        @SerialName("text")
        TEXT("text"),
        @SerialName("select_list")
        SELECTLIST("select_list"),
        @SerialName("select_field")
        SELECTFIELD("select_field"),
        @SerialName("multiselect_list")
        MULTISELECTLIST("multiselect_list"),
        @SerialName("multiselect_field")
        MULTISELECTFIELD("multiselect_field"),
        @SerialName("date")
        DATE("date"),
        @SerialName("file")
        FILE("file"),
        @SerialName("cgu")
        LEGAL_NOTICE("cgu"),
    }
}
