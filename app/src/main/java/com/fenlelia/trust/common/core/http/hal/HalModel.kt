package com.fenlelia.trust.common.core.http.hal

import com.google.gson.annotations.SerializedName

/**
 * Basic HAL (responses) element.
 */
open class HalModel {

    /**
     * Stays null when the JSON has no _links key, and getLink then throws for every name.
     */
    @SerializedName("_links")
    private var links: Map<String, HalReference>? = null

    /**
     * Retrieve a values form links map.
     */
    fun getLink(name: String): HalReference = links?.get(name)
        ?: throw HalException("Link $name not found in the HAL's _links")

    /**
     * Retrieve a values form links map.
     */
    fun getLink(
        name: String,
        failure: (Exception) -> Unit,
        success: (HalReference) -> Unit
    ) {
        // Only HalException goes to failure; anything thrown by success propagates to the caller.
        try {
            success.invoke(getLink(name))
        } catch (e: HalException) {
            failure.invoke(e)
        }
    }
}
