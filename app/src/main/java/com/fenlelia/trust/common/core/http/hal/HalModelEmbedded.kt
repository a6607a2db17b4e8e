package com.fenlelia.trust.common.core.http.hal

import com.google.gson.annotations.SerializedName

/**
 * Customized HAL element to manage embedded.
 */
open class HalModelEmbedded<T> : HalModel() {

    /**
     * Values are typed only through T; a missing _embedded key gives null from getEmbedded.
     */
    @SerializedName("_embedded")
    private var embedded: Map<String, T>? = null

    /**
     * Retrieve a value from embedded map.
     */
    fun getEmbedded(key: String): T? =
        embedded?.get(key)
}
