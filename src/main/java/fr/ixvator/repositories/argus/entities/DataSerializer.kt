/*
 * Converts the "data" object of the related-infos payload, which has one optional nullable
 * element, "technical_sheet", whose contents it hands to TechnicalSheetSerializer.
 * VehicleRelatedInfosReponseSerializer in turn calls this object for its own "data" element.
 * Decoding reads elements by index until the decoder reports the end, and encoding skips the
 * element when it is null.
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
object DataSerializer : GeneratedSerializer<VehicleRelatedInfosReponse.Data> {

    /**
     * Element order here fixes the indexes used in deserialize and serialize; "technical_sheet" is
     * index 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse.Data"
    ) {
        element(
            elementName = "technical_sheet",
            descriptor = TechnicalSheetSerializer.nullable.descriptor,
            isOptional = true
        )
    }

    /**
     * Lists one serializer per descriptor element, in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(TechnicalSheetSerializer.nullable)

    override fun deserialize(decoder: Decoder): VehicleRelatedInfosReponse.Data {
        val composite = decoder.beginStructure(descriptor = descriptor)
        var isDecoding = true
        var index: Int
        var technicalSheet: VehicleRelatedInfosReponse.Data.TechnicalSheet? = null
        while (isDecoding) {
            index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                0 -> {
                    // A missing key leaves technicalSheet null; a repeated key receives the value
                    // decoded so far as previousValue.
                    technicalSheet = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = TechnicalSheetSerializer,
                        previousValue = technicalSheet
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        return VehicleRelatedInfosReponse.Data(technicalSheet)
    }

    override fun serialize(encoder: Encoder, value: VehicleRelatedInfosReponse.Data) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        // With a null sheet the key is written only when the format asks for defaults, so under
        // Json's default settings Data(null) encodes as {}.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.technicalSheet != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, TechnicalSheetSerializer, value.technicalSheet)
        }
        composite.endStructure(descriptor = descriptor)
    }

}
