package fr.ixvator.repositories.userreport.datasource.remote.entity

import com.google.gson.annotations.SerializedName

/**
 *Class contains the success response body data for the report action on user post.
 */
data class UserReportReasonResponse (
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("label_detail")
    val labelDetail: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("index")
    val index: Int?
)
