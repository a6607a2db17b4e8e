/*
 * Reads and writes UserBadgeResponse as a structure of six optional nullable strings, in the form
 * the serialization plugin generates. The init block builds the descriptor, fixing element names
 * and positions, and both directions address fields by those positions. Decoding loops over
 * decodeElementIndex, records which fields arrived in a bitmask and passes it to the class's
 * synthetic constructor; encoding hands the value to the class's write$Self.
 */
package userbadges

import fr.ixvator.repositories.userbadges.entities.UserBadgeResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

@OptIn(InternalSerializationApi::class)
object UserBadgeResponseSerializer : GeneratedSerializer<UserBadgeResponse> {
    /**
     * Assigned only in init; every method reads it, so it must list the six elements in the order
     * that deserialize's indices assume.
     */
    override val descriptor: SerialDescriptor
    /**
     * One nullable String serializer per element, in descriptor order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = String.serializer()
        return arrayOf(
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable
        )
    }

    public override fun deserialize(decoder: Decoder): UserBadgeResponse {
        val desc = descriptor
        val struct: CompositeDecoder = decoder.beginStructure(desc)
        // Bit n is set when element n is read; for example, only id and name present gives 1 or 4
        // = 5. The constructor uses this mask to tell which properties were read.
        var bitfield = 0
        var element: Int
        var id: String? = null
        var type: String? = null
        var name: String? = null
        var userID: String? = null
        var updatedAt: String? = null
        var createdAt: String? = null
        var again = true
        while (again) {
            // A value of -1 is CompositeDecoder.DECODE_DONE and ends the loop; any other index
            // outside 0 to 5 raises UnknownFieldException.
            element = struct.decodeElementIndex(desc)
            if (element != -1) {
                if (element == 0) {
                    // If a key repeats, the element is decoded again and the newer string replaces
                    // the old one.
                    id = struct.decodeNullableSerializableElement(desc, 0, String.serializer(), id)
                    bitfield = bitfield or 1
                } else if (element == 1) {
                    type = struct.decodeNullableSerializableElement(desc, 1, String.serializer(), type)
                    bitfield = bitfield or 2
                } else if (element == 2) {
                    name = struct.decodeNullableSerializableElement(desc, 2, String.serializer(), name)
                    bitfield = bitfield or 4
                } else if (element == 3) {
                    userID = struct.decodeNullableSerializableElement(desc, 3, String.serializer(), userID)
                    bitfield = bitfield or 8
                } else if (element == 4) {
                    updatedAt = struct.decodeNullableSerializableElement(desc, 4, String.serializer(), updatedAt)
                    bitfield = bitfield or 16
                } else if (element == 5) {
                    createdAt = struct.decodeNullableSerializableElement(desc, 5, String.serializer(), createdAt)
                    bitfield = bitfield or 32
                } else throw UnknownFieldException(element)
            } else {
                again = false
            }
        }
        // Must run after the loop so the decoder can consume the end of the structure.
        struct.endStructure(desc)
        // The null marker argument selects the synthetic constructor that takes the bitmask.
        return UserBadgeResponse(bitfield, id, type, name, userID, updatedAt, createdAt, null as SerializationConstructorMarker?)
    }

    public override fun serialize(encoder: Encoder, value: UserBadgeResponse) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)
        // write$Self writes each property at the descriptor index of its name.
        UserBadgeResponse.`write$Self`(value, struct, desc)
        struct.endStructure(desc)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    init {
        // Every element is flagged optional, so missing keys are accepted; updated_at and
        // created_at are the wire names for updatedAt and createdAt.
        val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userbadges.entities.UserBadgeResponse", this, 6).apply {
            addElement("id", true)
            addElement("type", true)
            addElement("name", true)
            addElement("userID", true)
            addElement("updated_at", true)
            addElement("created_at", true)
        }
        descriptor = serialDesc
    }
}
