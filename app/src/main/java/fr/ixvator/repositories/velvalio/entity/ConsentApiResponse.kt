/*
 * Gson model of a consent list response; every field is nullable, so a missing key deserializes as
 * null.
 */
package fr.ixvator.repositories.velvalio.entity

import com.google.gson.annotations.SerializedName

data class ConsentApiResponse(
    @SerializedName("consents")
    val consents: List<Consent>?
) {
    data class Consent(

        @SerializedName("scope")
        val scope: String?,

        @SerializedName("has_consented")
        val hasConsented: Boolean?
    )
}
