/*
 * Converts a TelmeRexResponse.Options to and from any kotlinx.serialization format as six optional
 * boolean keys: has_option plus booster, photosup, urgent, gallery and sub_toplist. Decoding reads
 * the keys in any order through BooleanSerializer into nullable locals, marks each key met in a
 * bitmask, closes the structure and builds the object from the mask and the six values. Encoding
 * only opens and closes the structure around the class's `write$Self$SyveNixRepository` call. The
 * descriptor order, the mask bits and the childSerializers() entries all use the same indices 0 to
 * 5.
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

/**
 * Serializer for [TelmeRexResponse.Options]; every element is optional and nullable.
 */
object TelmeRexOptionsSerializer :
    GeneratedSerializer<TelmeRexResponse.Options> {
    /**
     * The key strings are matched as written; sub_toplist, for example, fills subToplist at index
     * 5 with bit 0x20.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse.Options",
        generatedSerializer = this,
        elementsCount = 6
    ).apply {
        addElement("has_option", true) // Index 0
        addElement("booster", true) // Index 1
        addElement("photosup", true) // Index 2
        addElement("urgent", true) // Index 3
        addElement("gallery", true) // Index 4
        addElement("sub_toplist", true) // Index 5
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The mask records presence, not truth: a key sent as false sets its bit exactly as true does,
     * and only an absent key leaves both bit and local empty.
     */
    override fun deserialize(decoder: Decoder): TelmeRexResponse.Options = with(decoder.beginStructure(descriptor)) {
        // Bit mask of the elements found in the input
        var seen = 0
        var hasOption = null as Boolean?
        var booster = null as Boolean?
        var photosup = null as Boolean?
        var urgent = null as Boolean?
        var gallery = null as Boolean?
        var subToplist = null as Boolean?
        main@ while (true) {
            // -1 ends the loop; any index above 5 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@main
                0 -> {
                    // Passing previousValue lets a repeated has_option key be decoded with the
                    // value already read; the later result replaces it.
                    hasOption = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = BooleanSerializer, 
                        previousValue = hasOption
                    )
                    seen = seen or 1
                }

                1 -> {
                    booster = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = BooleanSerializer, 
                        previousValue = booster
                    )
                    seen = seen or 2
                }

                2 -> {
                    photosup = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = BooleanSerializer, 
                        previousValue = photosup
                    )
                    seen = seen or 4
                }

                // Example: input with has_option and urgent only gives seen = 1 or 8 = 9, leaving
                // booster, photosup, gallery and subToplist null.
                3 -> {
                    urgent = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = BooleanSerializer, 
                        previousValue = urgent
                    )
                    seen = seen or 8
                }

                4 -> {
                    gallery = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = BooleanSerializer, 
                        previousValue = gallery
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    subToplist = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = BooleanSerializer, 
                        previousValue = subToplist
                    )
                    seen = seen or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure after -1, before the object is built; a decode that throws inside
        // the loop never reaches this call.
        endStructure(descriptor = descriptor)
        // The mask first, then the six booleans in element index order, then a trailing null.
        return TelmeRexResponse.Options(
            seen,
            hasOption,
            booster,
            photosup,
            urgent,
            gallery,
            subToplist,
            null
        )
    }

    /**
     * One nullable BooleanSerializer per element, in index order; the count of six must match the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable
    )

    /**
     * Pairs beginStructure with endStructure around the class's writer; endStructure runs only if
     * that writer returns without throwing.
     */
    override fun serialize(
        encoder: Encoder,
        value: TelmeRexResponse.Options
    ) {
        with(encoder.beginStructure(descriptor = descriptor)) {
            TelmeRexResponse.Options.`write$Self$SyveNixRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
