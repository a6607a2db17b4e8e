/*
 * Converts a TelmeRexResponse.Owner to and from any kotlinx.serialization format under seven
 * optional snake_case keys: six strings and one boolean, no_salesmen. Decoding reads the keys in
 * whatever order the decoder reports, keeps each in a nullable local, sets bit i of a mask for
 * index i, closes the structure and passes the mask and values to the Owner constructor. Encoding
 * leaves element writing to the class's `write$Self$SyveNixRepository` and only opens and closes
 * the structure. Element index, mask bit and childSerializers() position agree for all seven
 * elements, so an added key needs all three.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [TelmeRexResponse.Owner]; every element is optional and nullable.
 */
object TelmeRexOwnerSerializer :
    GeneratedSerializer<TelmeRexResponse.Owner> {
    /**
     * Keys are matched as written, so "store_id" fills storeId at index 0 and "activity_sector"
     * fills activitySector at index 6.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse.Owner",
        generatedSerializer = this,
        elementsCount = 7
    ).apply {
        addElement("store_id", true) // Index 0
        addElement("user_id", true) // Index 1
        addElement("type", true) // Index 2
        addElement("name", true) // Index 3
        addElement("siren", true) // Index 4
        addElement("no_salesmen", true) // Index 5
        addElement("activity_sector", true) // Index 6
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Every key present sets its bit even when its value is null; for example store_id and name
     * alone give seen = 1 or 8 = 9, and all seven give 0x7F = 127.
     */
    override fun deserialize(decoder: Decoder): TelmeRexResponse.Owner = with(decoder.beginStructure(descriptor)) {
        // Bit mask of the elements found in the input
        var seen = 0
        // siren, store_id and user_id are decoded as String, so their text is kept as sent, with
        // no numeric parsing here.
        var storeId = null as String?
        var userId = null as String?
        var type = null as String?
        var name = null as String?
        var siren = null as String?
        var noSalesmen = null as Boolean?
        var activitySector = null as String?
        main@ while (true) {
            // -1 ends the loop once no keys remain; an index above 6 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@main
                0 -> {
                    storeId = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = storeId
                    )
                    seen = seen or 1
                }

                1 -> {
                    userId = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = userId
                    )
                    seen = seen or 2
                }

                2 -> {
                    type = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = type
                    )
                    seen = seen or 4
                }

                3 -> {
                    name = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = name
                    )
                    seen = seen or 8
                }

                4 -> {
                    siren = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = siren
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    // no_salesmen is the only Boolean here; false sets bit 0x20 just as true does,
                    // while a missing key leaves noSalesmen null.
                    noSalesmen = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = BooleanSerializer,
                        previousValue = noSalesmen
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    activitySector = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = activitySector
                    )
                    seen = seen or 0x40
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Runs once -1 has ended the loop, so the structure is closed before the object is built.
        endStructure(descriptor = descriptor)
        // Arguments are the mask, the seven values in element index order, then a trailing null.
        return TelmeRexResponse.Owner(
            seen,
            storeId,
            userId,
            type,
            name,
            siren,
            noSalesmen,
            activitySector,
            null
        )
    }

    /**
     * Entries follow element order: strings at 0 to 4 and 6, BooleanSerializer at 5 for
     * no_salesmen, each made nullable like the locals.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * Pairs beginStructure with endStructure around the class's writer; endStructure runs only if
     * that writer returns without throwing.
     */
    override fun serialize(
        encoder: Encoder,
        value: TelmeRexResponse.Owner
    ) {
        with(encoder.beginStructure(descriptor = descriptor)) {
            TelmeRexResponse.Owner.`write$Self$SyveNixRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
