package com.fenlelia.trust.common.core.http

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Error details returned by the Api.
 */
data class ApiError(
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("detail") val message: String?,
    @SerializedName("traceId") val traceId: String?
) : Serializable
