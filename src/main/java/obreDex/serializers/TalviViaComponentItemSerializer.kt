/*
 * Converts TalviViaComponentItem, a record of nine elements in which only id and type are required
 * strings, while the other seven are nullable and optional. The element serializers come from
 * three sources: the built-in String, Boolean and Long serializers, entry 7 of the class's
 * `$childSerializers` for choices, and TalviViaConditionalExistenceSerializer for the nested
 * conditional_existence object. Writing goes through the class's `write$Self`. Reading stores each
 * element in a nullable local, sets one mask bit per index seen, and calls the constructor with
 * the mask and all nine values once the decoder reports DECODE_DONE.
 */
package obreDex.serializers

import fr.ixvator.repositories.obreDex.entities.TalviViaChoice
import fr.ixvator.repositories.obreDex.entities.TalviViaComponentItem
import fr.ixvator.repositories.obreDex.entities.TalviViaConditionalExistence
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * A `KSerializer` custom implementation, created for [TalviViaComponentItem].
 *
 * Fields ⋮   *id*, *type*, *label?*, *is_required?*, *placeholder?*,
 *            *default_value?*, *max_length?*, *choices?*, *conditional_existence?* ⋮
 */
@OptIn(InternalSerializationApi::class)
object TalviViaComponentItemSerializer : GeneratedSerializer<TalviViaComponentItem> {

    /**
     * Indices 0 to 8 follow this order, and both the branches in deserialize and the array in
     * childSerializers match it, so adding or moving an element means changing all three together.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.obreDex.entities.TalviViaComponentItem") {
            element("id", String.serializer().descriptor)
            element("type", String.serializer().descriptor)
            // An optional element may be left out of the input, and the nullable descriptor also
            // accepts an explicit null. Both cases leave the local null, but only an explicit null
            // sets the element's mask bit.
            element("label", String.serializer().descriptor.nullable, isOptional = true)
            element("is_required", Boolean.serializer().descriptor.nullable, isOptional = true)
            element("placeholder", String.serializer().descriptor.nullable, isOptional = true)
            element("default_value", String.serializer().descriptor.nullable, isOptional = true)
            element("max_length", Long.serializer().descriptor.nullable, isOptional = true)
            // The choices descriptor comes from child serializer 7, so it agrees with the
            // serializer used when index 7 is decoded.
            element("choices", TalviViaComponentItem.`$childSerializers`[7].value.descriptor.nullable, isOptional = true)
            element(
                "conditional_existence",
                TalviViaConditionalExistenceSerializer.descriptor.nullable,
                isOptional = true
            )
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: TalviViaComponentItem) {
        val compositeOutput = encoder.beginStructure(descriptor)
        TalviViaComponentItem.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TalviViaComponentItem {
        val dec = decoder.beginStructure(descriptor)
        // Read once here so that branch 7 uses the same array the descriptor was built from.
        val fieldsSerializers = TalviViaComponentItem.`$childSerializers`
        // One bit per element index, up to bit 8: id, type, label and choices give 1 + 2 + 4 + 128
        // = 135, and all nine give 511.
        var seen1 = 0
        var id: String? = null // 0
        var type: String? = null // 1
        var label: String? = null // 2
        var isRequired: Boolean? = null // 3
        var placeholder: String? = null // 4
        var defaultValue: String? = null // 5
        var maxLength: Long? = null // 6
        var choices: List<TalviViaChoice>? = null // 7
        var conditionalExistence: TalviViaConditionalExistence? = null // 8

        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seen1 = seen1 or (1 shl 0)
                    // id and type use decodeStringElement, which returns a non-null String, unlike
                    // the nullable readers used for indices 2 to 8.
                    id = dec.decodeStringElement(descriptor, 0)
                } // decode 'id'.
                1 -> {
                    seen1 = seen1 or (1 shl 1)
                    type = dec.decodeStringElement(descriptor, 1)
                } // decode 'type'.
                2 -> {
                    seen1 = seen1 or (1 shl 2)
                    // The earlier value is passed on in case label appears more than once. An
                    // explicit null stores null but still sets bit 2.
                    label = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = label
                    )
                } // decode 'label'.
                3 -> {
                    seen1 = seen1 or (1 shl 3)
                    isRequired = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = Boolean.serializer(),
                        previousValue = isRequired
                    )
                } // decode 'isRequired'.
                4 -> {
                    seen1 = seen1 or (1 shl 4)
                    placeholder = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = String.serializer(),
                        previousValue = placeholder
                    )
                } // decode 'placeholder'.
                5 -> {
                    seen1 = seen1 or (1 shl 5)
                    defaultValue = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = String.serializer(),
                        previousValue = defaultValue
                    )
                } // decode 'defaultValue'.
                6 -> {
                    seen1 = seen1 or (1 shl 6)
                    // Long.serializer reads max_length as a 64-bit integer, so a number outside
                    // Long's range is left for the format to reject.
                    maxLength = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = Long.serializer(),
                        previousValue = maxLength
                    )
                } // decode 'maxLength'.
                7 -> {
                    seen1 = seen1 or (1 shl 7)
                    // The cast is unchecked; it relies on child serializer 7 producing a list of
                    // TalviViaChoice.
                    choices = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = fieldsSerializers[7].value,
                        previousValue = choices
                    ) as List<TalviViaChoice>?
                } // decode 'choices'.
                8 -> {
                    // The nested object is read by TalviViaConditionalExistenceSerializer, which
                    // opens and closes its own structure inside this one; a null stores null with
                    // bit 8 set.
                    seen1 = seen1 or (1 shl 8)
                    conditionalExistence =
                        dec.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = TalviViaConditionalExistenceSerializer,
                            previousValue = conditionalExistence
                        )
                } // decode 'conditionalExistence'.

                else -> throw UnknownFieldException(index)
            }
        }
        // Reached only through DECODE_DONE. An unexpected index throws before this point, so the
        // structure is not closed on that path.
        dec.endStructure(descriptor)

        return TalviViaComponentItem(seen1, id, type, label, isRequired, placeholder, defaultValue, maxLength, choices, conditionalExistence, null)
    }

    /**
     * Entries must follow descriptor order. Entry 7 is cast to KSerializer<Any> so that the
     * nullable wrapper, which requires a non-null type argument, can be applied to it.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val fieldsSerializers = TalviViaComponentItem.`$childSerializers`
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            (fieldsSerializers[7].value as KSerializer<Any>).nullable,
            TalviViaConditionalExistenceSerializer.nullable,
        )
    }
}
