/*
 * Serializes PickupCoordinates as a structure of two float elements, latitude and longitude, and
 * decodes it back. deserialize reads whichever elements the decoder reports, notes each one in a
 * two-bit mask and passes the mask and both floats to the PickupCoordinates constructor. serialize
 * leaves element output to the entity's own write method between beginStructure and endStructure.
 * The suppression silences the visibility errors caused by references to hidden members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupCoordinates
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PickupCoordinatesSerializer : GeneratedSerializer<PickupCoordinates> {
    /**
     * latitude is index 0 and longitude is index 1, which matches the decode branches and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupCoordinates",
            this,
            2
        ).apply {
            addElement("latitude", isOptional = false)
            addElement("longitude", isOptional = false)
        }

    /**
     * There are two float serializers, in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(FloatSerializer, FloatSerializer)

    override fun deserialize(decoder: Decoder): PickupCoordinates {
        val dec = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        // The floats start at 0f rather than null, so only seen can tell a missing coordinate from
        // a decoded 0.0.
        var latitude = 0f
        var longitude = 0f

        loop@ while (true) {
            // latitude sets bit 1 and longitude bit 2. Input with only longitude yields seen = 2
            // and latitude still 0f.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    latitude = dec.decodeFloatElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    longitude = dec.decodeFloatElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // The structure is closed after DECODE_DONE, before construction.
        dec.endStructure(descriptor)

        // The mask comes first, then the two floats; the trailing null fills the last parameter.
        return PickupCoordinates(seen, latitude, longitude, null)
    }

    /**
     * The element writes happen in the entity's write method, between these two calls.
     */
    override fun serialize(encoder: Encoder, value: PickupCoordinates) {
        val enc = encoder.beginStructure(descriptor)
        PickupCoordinates.`write$Self$P2PPagesAvailableDataRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
