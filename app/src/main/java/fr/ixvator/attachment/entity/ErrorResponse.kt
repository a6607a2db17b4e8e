/*
 * Gson-mapped error body: an overall code plus a list of ErrorEntity.
 */
package fr.ixvator.attachment.entity

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
  @SerializedName("code")
  val code: String,
  @SerializedName("errors")
  val errors: List<ErrorEntity>
)
