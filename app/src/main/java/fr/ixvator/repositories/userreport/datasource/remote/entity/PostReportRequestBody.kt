package fr.ixvator.repositories.userreport.datasource.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Class contains the request body data for the report action on user post.
 */

data class PostReportRequestBody(
    @SerializedName("reported_user_id")
    val reportedUserId: String,
    @SerializedName("reason_id")
    val reasonId: String,
    @SerializedName("reason_message")
    val reasonMessage: String?,
    @SerializedName("reference_id")
    val reportedObjectId: String
)
