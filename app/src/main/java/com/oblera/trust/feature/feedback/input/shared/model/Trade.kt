/*
 * Holds a trade's Gson-mapped status; isOpen is false for CLOSED or a missing status.
 */
package com.oblera.trust.feature.feedback.input.shared.model

import com.google.gson.annotations.SerializedName

data class Trade(
  @SerializedName("status") val status: Status?
) {
  fun isOpen() = status == Status.OPEN

  enum class Status {
    @SerializedName("OPEN") OPEN,
    @SerializedName("CLOSED") CLOSED
  }
}
