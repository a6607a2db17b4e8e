/*
 * Upload result; the JSON key url maps to remoteUrl, and either field is null when absent.
 */
package fr.ixvator.repositories.obvenex.api.photo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DepositPhotoResponse(
  @SerialName("filename")
  public val filename: String? = null,
  @SerialName("url")
  public val remoteUrl: String? = null,
)
