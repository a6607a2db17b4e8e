/*
 * Converts Bundle to and from a structured format through kotlinx.serialization, where Bundle
 * carries a single optional element, items_summary. deserialize opens a structure, reads element
 * indices until the decoder reports it is done, and records each element it reads in a bit mask
 * that goes to Bundle's constructor with the decoded value. serialize opens a structure, lets
 * Bundle's own write function emit the fields, then closes the structure. The descriptor,
 * childSerializers and the decode loop all use index 0 for items_summary, so a change to one must
 * be made in all three.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.Bundle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BundleSerializer :
    GeneratedSerializer<Bundle> {
    /**
     * The first argument is the serial name formats use for this type, the third is the element
     * count, and each addElement call fixes the index its element gets, starting at 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.Bundle",
            this,
            1
        ).apply {
            addElement("items_summary", isOptional = true)
        }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(
        decoder: Decoder,
    ): Bundle {
        val structure = decoder.beginStructure(descriptor)
        // The list serializer is not built here but read from Bundle's `$childSerializers` array
        // through its value; childSerializers reads the same entry, so decoding and describing use
        // the same serializer.
        val serializerArray = Bundle.`$childSerializers`
        var index = 0
        var flag = true
        var bitMask0 = 0
        var field_itemsSummary: List<*>? = null
        // Keys may arrive in any order; the loop ends only when decodeElementIndex returns -1, and
        // any other index not declared in the descriptor falls to the exception branch.
        while (flag) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    val deserializer0 =
                        serializerArray[0].value as DeserializationStrategy<List<*>?>
                    field_itemsSummary =
                        structure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            deserializer0,
                            field_itemsSummary
                        )
                    // Bit 1 records that items_summary was present, so an input with no such key
                    // yields a mask of 0 while the field stays null.
                    bitMask0 = bitMask0 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The mask of seen fields lets the constructor apply defaults.
        return Bundle(bitMask0, field_itemsSummary, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper matches the nullable list field, so an explicit null for
        // items_summary is a valid value.
        return arrayOf((Bundle.`$childSerializers`[0].value as KSerializer<Any>).nullable)
    }

    override fun serialize(encoder: Encoder, value: Bundle) {
        val structure = encoder.beginStructure(descriptor)
        Bundle.`write$Self$LanmeTraRepository_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
