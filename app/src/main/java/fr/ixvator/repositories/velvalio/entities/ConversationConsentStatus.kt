package fr.ixvator.repositories.velvalio.entities

import velvalio.serializers.ConversationConsentStatusSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized through a custom serializer, while the generated one is kept so that serializer can
 * delegate to it. Each constant's wire name comes from its SerialName annotation.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = ConversationConsentStatusSerializer::class)
@KeepGeneratedSerializer
@Suppress("EnumNaming")
public enum class ConversationConsentStatus {
    /**
     * You may not ask for consent to exchange in the conversation.
     */
    @SerialName(value = "not_eligible")
    NOT_ELIGIBLE,

    /**
     * The user is eligible to send an exchange consent request.
     */
    @SerialName(value = "requestable")
    REQUESTABLE,

    /**
     * The consent request has expired.
     */
    @SerialName(value = "has_expired")
    HAS_EXPIRED,

    /**
     * Consent has been given by the user.
     */
    @SerialName(value = "has_consented")
    HAS_CONSENTED,

    /**
     * User has refused consent.
     */
    @SerialName(value = "has_declined")
    HAS_DECLINED,
    /**
     * No SerialName is given, so its wire name is the constant name itself. It is the only status
     * with no documented meaning.
     */
    UNKNOWN
}
