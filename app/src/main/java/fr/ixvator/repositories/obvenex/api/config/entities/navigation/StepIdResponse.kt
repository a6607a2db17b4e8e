/*
 * Maps the step identifier strings of the navigation payload to enum constants through SerialName.
 * Encoding and decoding go through StepIdResponseSerializer, while KeepGeneratedSerializer keeps
 * the plugin's own enum serializer reachable as well.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.obvenex.serializers2.StepIdResponseSerializer

@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = StepIdResponseSerializer::class)
enum class StepIdResponse {
    @SerialName("STEP_IDENTIFIER_ADPARAMS")
    AD_PARAMS,

    @SerialName("STEP_IDENTIFIER_PRICE")
    PRICE,

    @SerialName("STEP_IDENTIFIER_DESCRIPTION")
    DESCRIPTION,

    @SerialName("STEP_IDENTIFIER_LOCATION")
    LOCATION,

    @SerialName("STEP_IDENTIFIER_CONTACT")
    CONTACT,

    @SerialName("STEP_IDENTIFIER_IMAGES")
    IMAGES,

    @SerialName("STEP_IDENTIFIER_SHIPPING")
    SHIPPING,

    @SerialName("STEP_IDENTIFIER_PRO_SHIPPING")
    SHIPPING_PRO,

    @SerialName("STEP_IDENTIFIER_VEHICLE_P2P")
    VEHICLE_P2P,

    @SerialName("STEP_IDENTIFIER_VARIATION")
    VARIATIONS,

    /**
     * UNKNOWN has no SerialName, so the generated serializer uses its constant name as the serial
     * string.
     */
    UNKNOWN;

    /**
     * An empty companion where the serialization plugin places generatedSerializer() for the kept
     * serializer.
     */
    companion object {}
}
