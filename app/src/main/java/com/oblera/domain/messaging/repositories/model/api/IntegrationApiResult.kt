/*
 * Describes one integration as Gson reads it from JSON, mapping snake_case keys to properties.
 * Every field is nullable, so any key may be absent.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

internal class IntegrationApiResult(
        val name: String?,

        @SerializedName("icons_url")
        val iconUrl: String?,

        @SerializedName("html")
        val isHtml: Boolean?,

        @SerializedName("display_name")
        val displayName: String?,

        @SerializedName("initial_cta_text")
        val initialCtaText: String?
)
