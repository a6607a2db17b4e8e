/*
 * Maps sub-step type strings to enum constants via SerialName, with SubStepIdResponseSerializer as
 * the active serializer and the generated one kept alongside.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.obvenex.serializers2.SubStepIdResponseSerializer

@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = SubStepIdResponseSerializer::class)
enum class SubStepIdResponse {
    @SerialName("SUB_STEP_VEHICLE_HISTORY_REPORT")
    VEHICLE_HISTORY_REPORT,

    @SerialName("SUB_STEP_BACKGROUND_REMOVAL")
    BACKGROUND_REMOVAL,

    @SerialName("SUB_STEP_IDENTIFICATION_NUMBER")
    HOLIDAY_IDENTIFICATION_NUMBER,

    /**
     * No SerialName here, so the generated serializer writes and reads the plain name UNKNOWN.
     */
    UNKNOWN;

    companion object
}
