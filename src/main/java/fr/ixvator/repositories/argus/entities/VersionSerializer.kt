/*
 * Reads and writes one vehicle version with nine elements: argus_object_id, version, quote_ratio
 * and suggested are required, and fuel, gearbox, doors, seats and horse_power_din are optional
 * nullable strings. TrimLevelSerializer wraps this object in a list serializer for its "versions"
 * element. Decoding sets one bit in seenFields per element seen, then compares against
 * REQUIRED_FIELDS after the object closes. Encoding always writes the required elements and writes
 * an optional one only when it is non-null or the format asks for defaults. The descriptor,
 * childSerializers and both methods share element indexes 0 to 8.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VersionSerializer : GeneratedSerializer<VehicleResponse.Version> {

    // argus_object_id, version, quote_ratio and suggested
    private const val REQUIRED_FIELDS = 0x107

    /**
     * Order sets each element's index: 0 argus_object_id, 1 version, 2 quote_ratio, 3 to 7 the
     * optional strings, 8 suggested; deserialize marks index n with bit 1 shl n.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "fr.ixvator.repositories.argus.entities.VehicleResponse.Version"
    ) {
        element(
            elementName = "argus_object_id",
            descriptor = String.serializer().descriptor,
            isOptional = false
        )
        element(
            elementName = "version",
            descriptor = String.serializer().descriptor,
            isOptional = false
        )
        element(
            elementName = "quote_ratio",
            descriptor = String.serializer().descriptor,
            isOptional = false
        )
        element(
            elementName = "fuel",
            descriptor = String.serializer().nullable.descriptor,
            isOptional = true
        )
        element(
            elementName = "gearbox",
            descriptor = String.serializer().nullable.descriptor,
            isOptional = true
        )
        element(
            elementName = "doors",
            descriptor = String.serializer().nullable.descriptor,
            isOptional = true
        )
        element(
            elementName = "seats",
            descriptor = String.serializer().nullable.descriptor,
            isOptional = true
        )
        element(
            elementName = "horse_power_din",
            descriptor = String.serializer().nullable.descriptor,
            isOptional = true
        )
        element(
            elementName = "suggested",
            descriptor = Boolean.serializer().descriptor,
            isOptional = false
        )
    }

    /**
     * Same order as the descriptor: three plain strings, five nullable strings, then the boolean;
     * one String serializer instance is reused for all eight.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): VehicleResponse.Version {
        val composite = decoder.beginStructure(descriptor = descriptor)
        var argusObjectId: String? = null
        var version: String? = null
        var quoteRatio: String? = null
        var fuel: String? = null
        var gearbox: String? = null
        var doors: String? = null
        var seats: String? = null
        var horsePowerDin: String? = null
        // For each decoded element, bit 1 shl index is set; the optional bits 0x8 to 0x80 are
        // recorded but never affect the required check below.
        var seenFields = 0
        // Starts at false, but a successful decode always overwrites it, since index 8 is part of
        // REQUIRED_FIELDS.
        var suggested = false
        var isDecoding = true
        while (isDecoding) {
            // Indexes arrive in the order keys appear in the input, not descriptor order, which is
            // why each branch sets its own bit.
            val index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                0 -> {
                    argusObjectId = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 0
                    )
                    seenFields = seenFields or 1
                }
                1 -> {
                    version = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 1
                    )
                    seenFields = seenFields or 2
                }
                2 -> {
                    quoteRatio = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 2
                    )
                    seenFields = seenFields or 4
                }
                3 -> {
                    // A JSON null and an absent key both end as null here; only the presence bit
                    // differs.
                    fuel = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = fuel
                    )
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    gearbox = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = String.serializer(),
                        previousValue = gearbox
                    )
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    doors = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = String.serializer(),
                        previousValue = doors
                    )
                    seenFields = seenFields or 0x20
                }
                6 -> {
                    seats = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = String.serializer(),
                        previousValue = seats
                    )
                    seenFields = seenFields or 0x40
                }
                7 -> {
                    horsePowerDin = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = String.serializer(),
                        previousValue = horsePowerDin
                    )
                    seenFields = seenFields or 0x80
                }
                8 -> {
                    // Decoded as a boolean element; the Kotlin property behind it is isSuggested,
                    // as serialize shows.
                    suggested = composite.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 8
                    )
                    seenFields = seenFields or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // REQUIRED_FIELDS is 0x1 + 0x2 + 0x4 + 0x100, the bits for indexes 0, 1, 2 and 8. Example:
        // a payload with every key but quote_ratio gives seenFields 0x1FB; 0x1FB and 0x107 is
        // 0x103, so the check fails.
        if ((seenFields and REQUIRED_FIELDS) != REQUIRED_FIELDS) {
            // Reports the elements whose bits are in REQUIRED_FIELDS but absent from seenFields,
            // here quote_ratio.
            throwMissingFieldException(seenFields, REQUIRED_FIELDS, descriptor)
        }
        // The three !! follow the mask check, which guarantees those strings were assigned;
        // optional fields pass through as decoded, possibly null.
        return VehicleResponse.Version(
            argusObjectId!!,
            version!!,
            quoteRatio!!,
            fuel,
            gearbox,
            doors,
            seats,
            horsePowerDin,
            suggested
        )
    }

    /**
     * Follows the descriptor order, so a format that writes elements in sequence outputs keys from
     * argus_object_id through suggested.
     */
    override fun serialize(
        encoder: Encoder,
        value: VehicleResponse.Version
    ) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        // Required strings are written with no default check, since the descriptor marks them
        // non-optional.
        composite.encodeStringElement(descriptor, 0, value.argusObjectId)
        composite.encodeStringElement(descriptor, 1, value.version)
        composite.encodeStringElement(descriptor, 2, value.quoteRatio)
        // Example: fuel = null under Json's default settings omits "fuel" entirely, while fuel =
        // "x" writes "fuel":"x". The same rule applies to the next four elements.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.fuel != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.fuel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.gearbox != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.gearbox)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.doors != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.doors)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.seats != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.seats)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.horsePowerDin != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.horsePowerDin)
        }
        // Reads isSuggested but writes it under the "suggested" name of index 8, matching the key
        // deserialize reads.
        composite.encodeBooleanElement(descriptor, 8, value.isSuggested)
        composite.endStructure(descriptor = descriptor)
    }

}
