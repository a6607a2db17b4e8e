package fr.ixvator.repositories.velvalio.entities

import velvalio.serializers.PhoneConsentStatusSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized through a custom serializer, with the generated one kept alongside it. Unlike the
 * conversation status, there is no expired state here.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = PhoneConsentStatusSerializer::class)
@KeepGeneratedSerializer
@Suppress("FunctionName")
public enum class PhoneConsentStatus {
    /**
     * You may not send a consent request to share your phone.
     * (Ineligible user for consent request)
     */
    @SerialName(value = "not_eligible")
    NOT_ELIGIBLE,

    /**
     * You can send a consent request to share your phone.
     */
    @SerialName(value = "requestable")
    REQUESTABLE,

    /**
     * Consent has been given by the other user.
     */
    @SerialName(value = "has_consented")
    HAS_CONSENTED,

    /**
     * The phone sharing consent request was refused by the other user.
     */
    @SerialName(value = "has_declined")
    HAS_DECLINED,
    /**
     * No SerialName is given, so it serializes under its own constant name. It is the only status
     * with no documented meaning.
     */
    UNKNOWN
}
