/*
 * Model of a reply attached to a feedback, with its author's details; @SerializedName fixes each
 * JSON key, and every field may be null.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Reply(@SerializedName("id") val id: Int?, @SerializedName("text") val text: String?, @SerializedName("givenAt") val givenAt: Date?, @SerializedName("authorName") val authorName: String?, @SerializedName("authorAvatarUrl") val authorAvatarUrl: String?, @SerializedName("ownerId") val ownerId: String?)
