/*
 * Gson model of one feedback entry, nesting an optional Reply; each @SerializedName fixes the JSON
 * key apart from the property name, and every field is nullable.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Feedback(@SerializedName("tradeId") val tradeId: Int?, @SerializedName("feedbackId") val feedbackId: Int?, @SerializedName("ownerId") val ownerId: String?, @SerializedName("recipientId") val recipientId: String?, @SerializedName("status") val status: String?, @SerializedName("textReview") val textReview: String?, @SerializedName("score") val score: Float?, @SerializedName("givenAt") val givenAt: Date?, @SerializedName("reply") val reply: Reply?)
