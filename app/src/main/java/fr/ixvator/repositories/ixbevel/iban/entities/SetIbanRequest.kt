/*
 * Wraps an IBAN so Gson sends it under the iban key.
 */
package fr.ixvator.repositories.ixbevel.iban.entities

import com.google.gson.annotations.SerializedName

data class SetIbanRequest(
    @SerializedName("iban")
    private val iban: String
)
