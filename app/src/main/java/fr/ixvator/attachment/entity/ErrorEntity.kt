/*
 * Gson maps one error's target, code and wording from matching JSON keys.
 */
package fr.ixvator.attachment.entity

import com.google.gson.annotations.SerializedName

data class ErrorEntity(
  @SerializedName("target")
  val target: String,
  @SerializedName("code")
  val code: String,
  @SerializedName("wording")
  val wording: String
)
