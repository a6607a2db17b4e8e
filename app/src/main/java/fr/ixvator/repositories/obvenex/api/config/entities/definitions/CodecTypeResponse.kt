/*
 * Lists the codec types, each tied to a CODEC_TYPE_ wire name, and decodes them through
 * CodecTypeResponseSerializer. @KeepGeneratedSerializer keeps the plugin-generated serializer
 * available beside that custom one.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CodecTypeResponseSerializer::class)
public enum class CodecTypeResponse {
    @SerialName("CODEC_TYPE_ROOT")
    Root,

    @SerialName("CODEC_TYPE_ATTRIBUTES")
    Attributes,

    @SerialName("CODEC_TYPE_ENTITIES")
    Entities,

    @SerialName("CODEC_TYPE_EXTENDED_ATTRIBUTES")
    ExtendedAttributes,

    @SerialName("CODEC_TYPE_HISTORY_REPORT")
    HistoryReport,

    @SerialName("CODEC_TYPE_NONE")
    None,

    @SerialName("CODEC_TYPE_PRO_SHIPPING")
    ProShipping,

    @SerialName("CODEC_TYPE_VEHICLE_AOID")
    VehicleAoid,

    @SerialName("CODEC_TYPE_VEHICLE_P2P")
    VehicleP2P,

    Unknown
}
