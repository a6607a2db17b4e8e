/*
 * Holds an abuse report body; Gson writes each field under the snake_case key in its annotation,
 * and comment may be null.
 */
package fr.ixvator.repositories.abuse.messaging.entities

import com.google.gson.annotations.SerializedName

data class MessagingAbuseReportData(
  @SerializedName("list_id") val adId: String,
  @SerializedName("reason") val motive: String,
  @SerializedName("conversation_id") val conversationId: String,
  @SerializedName("extra_info") val comment: String?
)
