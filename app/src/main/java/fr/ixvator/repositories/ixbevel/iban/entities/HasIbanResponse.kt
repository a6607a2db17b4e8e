/*
 * Parses the has_iban JSON flag into a Boolean.
 */
package fr.ixvator.repositories.ixbevel.iban.entities

import com.google.gson.annotations.SerializedName

data class HasIbanResponse(
    @SerializedName("has_iban")
    val hasIban: Boolean
)
