/*
 * Gson model for a response that carries a single validity flag.
 */
package fr.ixvator.repositories.velvalio.entity

import com.google.gson.annotations.SerializedName

class ConsentValidityApiResponse(
    @SerializedName("valid")
    val valid: Boolean
)
