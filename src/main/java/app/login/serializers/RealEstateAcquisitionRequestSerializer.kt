/*
 * Converts RealEstateAcquisitionRequest to and from kotlinx.serialization formats. The descriptor
 * declares 11 required elements by serial name, and their order fixes each element's index.
 * deserialize switches on those indices, childSerializers lists the element serializers in the
 * same order, and the constructor call passes values in that order too. deserialize records which
 * elements it read in a bit mask and passes that mask to the class constructor. serialize hands
 * the element writes to the class's own write function between beginStructure and endStructure.
 */
package app.login.serializers

import fr.ixvator.repositories.syvenix.entities.submit.RealEstateAcquisitionRequest
import fr.ixvator.repositories.syvenix.entities.submit.RealEstateRequestLocation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RealEstateAcquisitionRequestSerializer : GeneratedSerializer<RealEstateAcquisitionRequest> {
    /**
     * The false argument marks every element as not optional. Bit i of the seen mask belongs to
     * the element added i-th here, so email is 0x1 and device is 0x400. Inserting or reordering
     * entries requires the same change in deserialize, childSerializers and the constructor
     * arguments.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.syvenix.entities.submit.RealEstateAcquisitionRequest", this, 11).also { it: PluginGeneratedSerialDescriptor ->
            it.addElement("email", false)
            it.addElement("lead_type", false)
            it.addElement("origin", false)
            it.addElement("list_id", false)
            it.addElement("message", false)
            it.addElement("name", false)
            it.addElement("phone", false)
            it.addElement("user_id", false)
            it.addElement("location", false)
            it.addElement("pros", false)
            it.addElement("device", false)
        }

    override fun deserialize(decoder: Decoder): RealEstateAcquisitionRequest {
        val descriptor = descriptor
        
        // The format may return element indices in any order, so each value is held in a local
        // until the loop ends.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = RealEstateAcquisitionRequest.`$childSerializers`
        var email: String? = null
        var location: RealEstateRequestLocation? = null
        var leadType: String? = null
        var origin: String? = null
        var device: String? = null
        var message: String? = null
        var name: String? = null
        var phone: String? = null
        var userId: String? = null
        // A primitive slot cannot hold null, so listId is still 0 when it reaches the constructor
        // if list_id never appears.
        var listId: Long = 0
        var pros: List<*>? = null
        // Bit mask of the elements read so far, checked by the serialization constructor
        var seen: Int = 0
        var decoding: Boolean = true
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements, and any index
            // above 10 throws UnknownFieldException. A repeated key overwrites the earlier value.
            // Example: input with only email, origin and list_id ends with seen = 0x1 | 0x4 | 0x8
            // = 0xD.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    email = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    leadType = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    origin = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    listId = compositeDecoder.decodeLongElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    message = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    phone = compositeDecoder.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    // The current location is passed as the previous value, so the format may
                    // merge a repeated location element into it. The nested object is decoded by
                    // RealEstateRequestLocationSerializer.
                    location = compositeDecoder.decodeSerializableElement(descriptor, 8, RealEstateRequestLocationSerializer, location)
                    seen = seen or 0x100
                }
                9 -> {
                    // The serializer for pros is read through .value from the class's child
                    // serializer array at index 9. It is cast to a nullable list strategy because
                    // the list's element type is not spelled out here.
                    @Suppress("UNCHECKED_CAST")
                    pros = compositeDecoder.decodeSerializableElement(descriptor, 9, childSerializers[9].value as DeserializationStrategy<List<*>?>, pros)
                    seen = seen or 0x200
                }
                10 -> {
                    device = compositeDecoder.decodeStringElement(descriptor, 10)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
                }
            }
        
        compositeDecoder.endStructure(descriptor)
        // The mask comes first and the values follow descriptor order. Elements that never
        // appeared arrive as null, or as 0 for listId, and the mask tells the constructor which
        // ones were actually read.
        return RealEstateAcquisitionRequest(seen, email, leadType, origin, listId, message, name, phone, userId, location, pros, device, null)
    }

    /**
     * Returns an empty array, because no type-parameter serializers are used for this class.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * The order must match the descriptor. The pros entry is the same child serializer that
     * deserialize uses at index 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            RealEstateRequestLocationSerializer,
            RealEstateAcquisitionRequest.`$childSerializers`[9].value,
            String.serializer())
    }

    /**
     * This method only opens and closes the structure; the element writes themselves come from the
     * class's write$Self function.
     */
    override fun serialize(encoder: Encoder, value: RealEstateAcquisitionRequest) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        RealEstateAcquisitionRequest.`write$Self$SyveNixRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
