/*
 * Top of the related-infos chain: reads and writes the root object, whose single optional nullable
 * element "data" is handled by DataSerializer, which in turn uses TechnicalSheetSerializer for the
 * sheet. A missing or null "data" yields a response with null data. Encoding omits the key when
 * data is null unless the format encodes defaults.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VehicleRelatedInfosReponseSerializer : GeneratedSerializer<VehicleRelatedInfosReponse> {

    /**
     * Element index 0 is "data"; deserialize and serialize hard-code that index, so reordering
     * elements here requires changing both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse"
    ) {
        element(
            elementName = "data",
            descriptor = DataSerializer.nullable.descriptor,
            isOptional = true
        )
    }

    /**
     * The nullable wrapper matches the descriptor, which accepts a JSON null for "data".
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(DataSerializer.nullable)

    override fun deserialize(decoder: Decoder): VehicleRelatedInfosReponse {
        val composite = decoder.beginStructure(descriptor = descriptor)
        var isDecoding = true
        var index: Int
        var data: VehicleRelatedInfosReponse.Data? = null
        while (isDecoding) {
            index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                // Ends the loop; endStructure below runs only after this, closing the structure
                // once all elements are read.
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                0 -> {
                    data = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = DataSerializer,
                        previousValue = data
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // Example: {} gives VehicleRelatedInfosReponse(null), as does {"data":null}.
        return VehicleRelatedInfosReponse(data)
    }

    override fun serialize(encoder: Encoder, value: VehicleRelatedInfosReponse) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.data != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, DataSerializer, value.data)
        }
        composite.endStructure(descriptor = descriptor)
    }

}
