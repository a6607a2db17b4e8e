/*
 * Lists warranty kinds, each decoded from the string given by its @SerialName.
 */
package fr.ixvator.repositories.valtavo.entity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import valtavo.serializers.WarrantySerializer

/**
 * KeepGeneratedSerializer keeps the plugin-generated serializer reachable next to the custom
 * WarrantySerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = WarrantySerializer::class)
enum class Warranty {

    @SerialName("bank")
    BANK,

    @SerialName("garantie visale")
    GARANTIE_VISALE,

    @SerialName("next of kin")
    NEXT_OF_KIN,

    @SerialName("none")
    NONE,
}
