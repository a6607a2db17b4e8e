/*
 * Provider holds an id and a type that defaults to "Organization", and Gson serializes them under
 * the "@id" and "@type" keys.
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

/**
 * This class represents the provider of the event
 */
data class Provider(
    @field:SerializedName("@id")
    val id: String,
    @field:SerializedName("@type")
    val type: String = "Organization"
) {

    companion object {
        /**
         * A client id of "abc" becomes the id "sdrn:oblera:client:abc".
         */
        fun createFromClientId(id: String) = Provider(id = "sdrn:oblera:client:$id")
        /**
         * The given string becomes the id unchanged.
         */
        fun createFromProvider(provider: String) = Provider(id = provider)
    }
}
