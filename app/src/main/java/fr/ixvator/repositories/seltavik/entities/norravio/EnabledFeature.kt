/*
 * Enumerates feature flags with the wire names checked_identity, checked_income and unknown,
 * encoded through EnabledFeatureSerializer.
 */
package fr.ixvator.repositories.seltavik.entities.norravio

import app.models2.EnabledFeatureSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * KeepGeneratedSerializer keeps the plugin-generated serializer, built from these SerialName
 * values, reachable beside the custom one.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = EnabledFeatureSerializer::class)
public enum class EnabledFeature {
    @SerialName("checked_identity")
    CHECKED_IDENTITY,
    @SerialName("checked_income")
    CHECKED_INCOME,
    @SerialName("unknown")
    UNKNOWN
}
