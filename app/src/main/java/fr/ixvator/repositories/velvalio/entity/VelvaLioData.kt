/*
 * Consent payload for Gson; scope defaults to the conversation scope string when omitted.
 */
package fr.ixvator.repositories.velvalio.entity

import com.google.gson.annotations.SerializedName

data class VelvaLioData(
    @SerializedName("has_consented") val hasConsented: Boolean,
    @SerializedName("scope") val scope: String = ConsentScopes.CONVERSATION.scope
)
