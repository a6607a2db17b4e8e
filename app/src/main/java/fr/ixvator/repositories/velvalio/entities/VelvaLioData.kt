package fr.ixvator.repositories.velvalio.entities

import fr.ixvator.repositories.velvalio.entity.ConsentScopes
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parameters for requesting consent in a conversation.
 *
 * @property hasConsented whether the user has consented
 * @property scope the scope of the consent, the conversation by default
 * @property extraData optional phone number and country code
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class VelvaLioData(
    @SerialName(value = "has_consented")
    val hasConsented: Boolean,
    // Always sent, even when left at its default.
    @EncodeDefault
    @SerialName(value = "scope")
    val scope: String = ConsentScopes.CONVERSATION.scope,
    @SerialName(value = "extra_data")
    val extraData: ExtraData? = null,
) {
    /**
     * Both fields are nullable but have no defaults, so each key must be present in the input even
     * when its value is null.
     */
    @Serializable
    public data class ExtraData(
        @SerialName(value = "number")
        val phoneNumber: String?,
        @SerialName(value = "country_code")
        val countryCode: String?
    )
}
