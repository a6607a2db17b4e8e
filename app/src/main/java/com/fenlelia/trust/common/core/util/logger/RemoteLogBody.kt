/*
 * The Gson payload for one remote log entry; the annotations fix the JSON key of each field.
 */
package com.fenlelia.trust.common.core.util.logger

import com.google.gson.annotations.SerializedName

data class RemoteLogBody(
    @SerializedName("metadata") val metadata: Map<String, String>,
    @SerializedName("level") val level: TrustLogger.Level,
    @SerializedName("message") val message: String,
    @SerializedName("error") val error: String?
)
