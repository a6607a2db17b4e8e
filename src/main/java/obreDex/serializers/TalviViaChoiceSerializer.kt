/*
 * Converts TalviViaChoice, a pair of required strings serialized under the keys label and
 * form_value. Writing passes the open structure to the class's `write$Self`. Reading collects each
 * string by element index, records in a bit mask which indices arrived, and passes the mask and
 * the values to the class constructor.
 */
package obreDex.serializers

import fr.ixvator.repositories.obreDex.entities.TalviViaChoice
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * A `KSerializer` custom implementation, created for [TalviViaChoice].
 *
 * Fields ⋮  *label*, *form_value* ⋮
 */
@OptIn(InternalSerializationApi::class)
object TalviViaChoiceSerializer : GeneratedSerializer<TalviViaChoice> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.obreDex.entities.TalviViaChoice") {
            // Neither element is nullable or optional, so the descriptor lists both keys as
            // required; index 1, form_value, is read into the local named value.
            element("label", String.serializer().descriptor)
            element("form_value", String.serializer().descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: TalviViaChoice) {
        val compositeOutput = encoder.beginStructure(descriptor)
        TalviViaChoice.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TalviViaChoice {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 marks label and bit 1 marks form_value: both present gives 3, only form_value
        // gives 2, and a string that never arrived stays null.
        var seen1 = 0
        var label: String? = null
        var value: String? = null

        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seen1 = seen1 or (1 shl 0)
                    // decodeStringElement returns a non-null String, so a null in the input can
                    // never be stored here, and how it fails is up to the format's decoder.
                    label = dec.decodeStringElement(descriptor, 0)
                } // decode 'label'.
                1 -> {
                    seen1 = seen1 or (1 shl 1)
                    value = dec.decodeStringElement(descriptor, 1)
                } // decode 'value'.

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)

        return TalviViaChoice(seen1, label, value, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
        )
    }
}
