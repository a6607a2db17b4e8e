/*
 * Enumerates KYC states with the wire names pending, accepted, none and unknown, encoded through
 * KycStatusSerializer.
 */
package fr.ixvator.repositories.seltavik.entities.norravio

import app.models2.KycStatusSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * KeepGeneratedSerializer keeps the plugin-generated serializer, which follows these SerialName
 * values, reachable beside the custom serializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = KycStatusSerializer::class)
public enum class KycStatus {
    @SerialName("pending")
    PENDING,
    @SerialName("accepted")
    ACCEPTED,
    @SerialName("none")
    NONE,
    @SerialName("unknown")
    UNKNOWN
}
