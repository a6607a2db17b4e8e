/*
 * Reads and writes the technical sheet object, whose only element is an optional nullable string
 * "url"; DataSerializer delegates its "technical_sheet" element here. The descriptor,
 * childSerializers and both methods all use index 0 for "url", so adding an element means updating
 * all of them together.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TechnicalSheetSerializer : GeneratedSerializer<VehicleRelatedInfosReponse.Data.TechnicalSheet> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse.Data.TechnicalSheet"
    ) {
        // Marked optional, so the decoder accepts an object without "url" and the field stays
        // null.
        element(
            elementName = "url",
            descriptor = String.serializer().nullable.descriptor,
            isOptional = true
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): VehicleRelatedInfosReponse.Data.TechnicalSheet {
        val composite = decoder.beginStructure(descriptor = descriptor)
        var isDecoding = true
        var index: Int
        var url: String? = null
        while (isDecoding) {
            // The loop ends only on DECODE_DONE; any index other than 0 is rejected with
            // UnknownFieldException rather than ignored.
            index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                0 -> {
                    // A JSON null and an absent key both leave url null, so the two cases can't be
                    // told apart after decoding.
                    url = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = url
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // Built only after endStructure, so the decoder has finished the object before the result
        // is returned.
        return VehicleRelatedInfosReponse.Data.TechnicalSheet(url)
    }

    override fun serialize(encoder: Encoder, value: VehicleRelatedInfosReponse.Data.TechnicalSheet) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        // Example: TechnicalSheet(null) produces {} unless defaults are encoded, while
        // TechnicalSheet("x") produces {"url":"x"}.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.url != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.url)
        }
        composite.endStructure(descriptor = descriptor)
    }

}
