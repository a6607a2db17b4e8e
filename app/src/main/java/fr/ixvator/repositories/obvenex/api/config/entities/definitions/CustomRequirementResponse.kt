/*
 * Lists the custom existence requirements under their wire names and decodes them through
 * CustomRequirementResponseSerializer. @KeepGeneratedSerializer keeps the plugin-generated
 * serializer available as well.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import app.obvenex.config.CustomRequirementResponseSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CustomRequirementResponseSerializer::class)
public enum class CustomRequirementResponse {
    @SerialName("EXISTENCE_REQUIREMENT_CUSTOM_BACKGROUND_REMOVAL")
    EXISTENCE_REQUIREMENT_CUSTOM_BACKGROUND_REMOVAL,

    @SerialName("EXISTENCE_REQUIREMENT_CUSTOM_PRO_SHIPPING_TYPE_MISSING")
    EXISTENCE_REQUIREMENT_CUSTOM_PRO_SHIPPING_TYPE_MISSING,

    @SerialName("EXISTENCE_REQUIREMENT_CUSTOM_VEHICLE_HISTORY_REPORT")
    EXISTENCE_REQUIREMENT_CUSTOM_VEHICLE_HISTORY_REPORT,

    UNKNOWN
}
