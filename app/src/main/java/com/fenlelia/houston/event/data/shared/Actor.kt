/*
 * Wraps an actor id, which is serialized under the "@id" JSON key.
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

data class Actor(
    @SerializedName("@id") val id: String,
) {
    companion object {
        /**
         * Prepends userIdPrefix unless id already starts with it, so "p" and "42" give "p42"; a
         * null prefix keeps id unchanged.
         */
        fun createAndAddPrefixIfNeeded(
            id: String,
            userIdPrefix: String? = null,
        ): Actor = Actor(
            id = userIdPrefix?.takeIf { !id.startsWith(it) }?.let { "$it$id" } ?: id,
        )
    }
}
