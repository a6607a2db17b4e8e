/*
 * Converts ObreDexResponse, whose only element is the contact_form object, and hands that nested
 * object to ObreDexComponentsSerializer both in the descriptor and when reading. Writing passes
 * the open structure to the class's `write$Self`. Reading loops over element indices, keeps the
 * decoded components and a presence flag, and passes both to the constructor after closing the
 * structure.
 */
package obreDex.serializers

import fr.ixvator.repositories.obreDex.entities.ObreDexComponents
import fr.ixvator.repositories.obreDex.entities.ObreDexResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * A `KSerializer` custom implementation, created for [ObreDexResponse].
 *
 * Own field(s)  ⋮  contact_form  ⋮
 */
@OptIn(InternalSerializationApi::class)
object ObreDexResponseSerializer : GeneratedSerializer<ObreDexResponse> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.obreDex.entities.ObreDexResponse") {
            element("contact_form", ObreDexComponentsSerializer.descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: ObreDexResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        ObreDexResponse.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ObreDexResponse {
        val dec = decoder.beginStructure(descriptor)
        // Presence mask for the single element: 1 when contact_form was read, and 0 when it is
        // absent, in which case component stays null.
        var seen1 = 0
        var component: ObreDexComponents? = null

        loop@ while (true) {
            // Only index 0 and DECODE_DONE are handled here; any other index raises
            // UnknownFieldException before endStructure is reached.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // With only one element, assigning 1 is the same as setting bit 0, and a
                    // repeated key leaves it at 1.
                    seen1 = 1
                    // Nested decoding uses ObreDexComponentsSerializer directly, so its
                    // descriptor must stay the one registered at index 0 above.
                    component = dec.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = ObreDexComponentsSerializer,
                        previousValue = component
                    )
                } // decode member 'component'.

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)

        return ObreDexResponse(seen1, component, null)
    }

    /**
     * The array must list serializers in descriptor order, so with one element it holds only the
     * nested components serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ObreDexComponentsSerializer)
    }

}
