/*
 * Carries one attribute from JSON: its key, a single value or a list of values, their label
 * strings and a generic flag.
 */
package fr.ixvator.repositories.followme.entities

import com.google.gson.annotations.SerializedName

/**
 * The value and values fields may each be null on their own.
 */
internal data class PublicAttributeDto(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("values")
    val values: List<String>? = null,
    @SerializedName("key_label")
    val keyLabel: String? = null,
    @SerializedName("value_label")
    val valueLabel: String? = null,
    @SerializedName("generic")
    val generic: Boolean? = null
)
