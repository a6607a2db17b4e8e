/*
 * Encodes and decodes AdsIdList with kotlinx.serialization as a structure that has one element,
 * "ids". Encoding hands the field writing to AdsIdList's own write$Self between beginStructure and
 * endStructure. Decoding reads element indices until the decoder reports the end, and records in a
 * bit mask whether ids appeared. It then passes that mask, together with the decoded ids, to the
 * AdsIdList constructor.
 */
package app.models

import fr.ixvator.repositories.search.models.AdsIdList
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AdsIdListSerializer : GeneratedSerializer<AdsIdList> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name and the element count of 1 describe AdsIdList. addElement("ids", false)
        // marks ids as not optional.
        val classDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.search.models.AdsIdList", this, 1)
        classDesc.addElement("ids", false)
        descriptor = classDesc
    }

    /**
     * AdsIdList has no type parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        val field = AdsIdList.`$childSerializers`
        // The element serializer comes from AdsIdList and is wrapped as nullable, so a null ids
        // value can be written and read.
        return arrayOf<KSerializer<*>>((field[0].value as KSerializer<Any>).nullable)
    }

    override fun serialize(encoder: Encoder, value: AdsIdList) {
        val classDesc = descriptor
        val output = encoder.beginStructure(descriptor = classDesc)
        AdsIdList.`write$Self`(self = value, output = output, serialDesc = classDesc)
        output.endStructure(descriptor = classDesc)
    }

    override fun deserialize(decoder: Decoder): AdsIdList {
        val classDesc = descriptor
        val field = AdsIdList.`$childSerializers`
        val input = decoder.beginStructure(descriptor = classDesc)
        // Bit 0 is set once ids is read, and the mask is later passed on as seen1. For example,
        // input without ids leaves the mask at 0.
        var bitMask0 = 0
        var ids: Collection<*>? = null
        var seen1 = true
        // decodeElementIndex returns -1 (DECODE_DONE) once no elements are left, which ends the
        // loop.
        while ((seen1)) {
            val index = input.decodeElementIndex(descriptor = classDesc)
            when (index) {
                -1 -> seen1 = false
                0 -> {
                    bitMask0 = (bitMask0) or (1)
                    // The value already read is passed as previousValue, so if ids appears again
                    // the decoder receives the earlier result.
                    ids = (input.decodeNullableSerializableElement(
                        descriptor = classDesc,
                        index = 0,
                        deserializer = field[0].value as DeserializationStrategy<*>,
                        previousValue = ids
                    )) as Collection<*>?
                }

                else -> throw UnknownFieldException(index = index)
            }
        }
        // endStructure must be called before the object is built, so the decoder can finish the
        // structure.
        input.endStructure(descriptor = classDesc)
        // The collection is passed through untyped, as Collection<*>?, exactly as the element
        // deserializer returned it.
        return AdsIdList(seen1 = (bitMask0), ids = ids, null)
    }
}
