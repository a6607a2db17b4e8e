/*
 * Gson reads a JSON object's "filename" field into this class.
 */
package fr.ixvator.repositories.newdeposit.entities

import com.google.gson.annotations.SerializedName

data class DepositPhotoResponse(
    @SerializedName("filename") val filename: String
)
