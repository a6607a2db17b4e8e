/*
 * Carries the title, status, detail and trace id that Gson reads from an error response body; the
 * JSON "detail" field fills message.
 */
package com.oblera.trust.core.http

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiError(
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("detail") val message: String?,
    @SerializedName("traceId") val traceId: String?
) : Serializable
