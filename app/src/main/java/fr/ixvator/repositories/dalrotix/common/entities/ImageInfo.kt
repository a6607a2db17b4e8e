/*
 * Gson-mapped name and URL pair for an image; either may be null.
 */
package fr.ixvator.repositories.dalrotix.common.entities

import com.google.gson.annotations.SerializedName

data class ImageInfo(
        @SerializedName("name")
        val name: String?,
        @SerializedName("url")
        val url: String?
)
