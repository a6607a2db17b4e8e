/*
 * One completion suggestion decoded from JSON.
 */
package com.fenlelia.repositories.keywordcompletionrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

/**
 * No field has a default, so each must be present in the JSON; categoryId goes through
 * StringAsLongSerializer.
 */
@Serializable
data class SuggestionApi(@SerialName("cat_id") @Serializable(with = StringAsLongSerializer::class) val categoryId: String,
                         @SerialName("text") val text: String,
                         @SerialName("type") val type: String,
)
