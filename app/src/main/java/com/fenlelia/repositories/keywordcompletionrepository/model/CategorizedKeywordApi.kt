/*
 * JSON model pairing a keyword with its category id, which is a String in Kotlin and handled by
 * StringAsLongSerializer.
 */
package com.fenlelia.repositories.keywordcompletionrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

/**
 * If the JSON has no "category" key, decoding uses the "-1" default.
 */
@Serializable
data class CategorizedKeywordApi(
    @SerialName("keyword")
    val keyword: String,
    @SerialName("category")
    @Serializable(with = StringAsLongSerializer::class)
    val categoryId: String = "-1"
)
