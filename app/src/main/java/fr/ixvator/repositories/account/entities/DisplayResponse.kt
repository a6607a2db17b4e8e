package fr.ixvator.repositories.account.entities

import com.google.gson.annotations.SerializedName

/**
 * Raw data received from the API.
 */
data class DisplayResponse(
    @SerializedName("fr_FR") val name: String? = null,
)
