/*
 * Gson-mapped response with the processed photo's filename and URL, both possibly null.
 */
package fr.ixvator.repositories.yamsproxy.background

import com.google.gson.annotations.SerializedName

data class PhotoBackgroundRemovalResponse(
    @SerializedName("filename")
    val photoFilename: String?,
    @SerializedName("url")
    val url: String?
)
