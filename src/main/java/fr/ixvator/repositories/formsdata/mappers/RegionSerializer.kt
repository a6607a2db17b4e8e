/*
 * Decodes and encodes FData.Value.Region as a six-element structure: "rId", "rName", "hasNear",
 * "nearRegions", "departments" and "deeplink". Only "departments" is optional and nullable, and
 * the rest are read with non-null decoders. Both list elements take their serializers from
 * Region's `$childSerializers` array, entries 3 and 4, each for a list of Department. deserialize
 * fills locals in any input order with a six-bit presence mask and passes everything to the Region
 * constructor. serialize delegates element writing to the class's write function. descriptor, the
 * when branches and childSerializers must keep the same index order.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package fr.ixvator.repositories.formsdata.mappers

import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Serializer for [FData.Value.Region].
 */
object RegionSerializer : GeneratedSerializer<FData.Value.Region> {

    /**
     * Six elements, of which only "departments" (index 4) is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.formsdata.mappers.FData.Value.Region", this, 6).apply {
            addElement("rId", false)
            addElement("rName", false)
            addElement("hasNear", false)
            addElement("nearRegions", false)
            addElement("departments", true)
            addElement("deeplink", false)
        }

    override fun deserialize(decoder: Decoder): FData.Value.Region {

        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // The mask bits are [1, 2, 4, 8, 16, 32]. All elements present gives 63, and everything
        // except "departments" gives 47.
        val fields = IntArray(6) { 1 shl it }
        var fields0 = 0
        var rId: String? = null
        var rName: String? = null
        var hasNear = false
        var nearRegions: List<FData.Value.Department>? = null
        var departments: List<FData.Value.Department>? = null
        // Strings and lists start null and hasNear starts false. These values reach the
        // constructor only for elements that never arrive, and their bits stay clear.
        var deeplink: String? = null

        @Suppress("LABEL_NAME_CLASH")
        loop@ do {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // rId is read as a non-null string with decodeStringElement.
                    rId = input.decodeStringElement(
                        descriptor,
                        0
                    )
                    fields0 = fields0 or fields[0]
                }
                1 -> {
                    rName = input.decodeStringElement(
                        descriptor,
                        1
                    )
                    fields0 = fields0 or fields[1]
                }
                2 -> {
                    // hasNear is decoded as a primitive boolean.
                    hasNear = input.decodeBooleanElement(
                        descriptor,
                        2
                    )
                    fields0 = fields0 or fields[2]
                }
                3 -> {
                    // nearRegions uses the non-nullable decodeSerializableElement with entry 3, so
                    // it is read as a non-null list of Department.
                    nearRegions = input.decodeSerializableElement<List<FData.Value.Department>>(
                        descriptor,
                        3,
                        FData.Value.Region.`$childSerializers`[3].value as KSerializer<List<FData.Value.Department>>,
                        nearRegions
                    )
                    fields0 = fields0 or fields[3]
                }
                4 -> {
                    // departments is the only nullable element here. It is read with entry 4 cast
                    // to a nullable list serializer.
                    departments = input.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        FData.Value.Region.`$childSerializers`[4].value as KSerializer<List<FData.Value.Department>?>,
                        departments
                    )
                    fields0 = fields0 or fields[4]
                }
                5 -> {
                    // deeplink is read as a non-null string with decodeStringElement.
                    deeplink = input.decodeStringElement(
                        descriptor,
                        5,
                    )
                    fields0 = fields0 or fields[5]
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        input.endStructure(descriptor)
        // Arguments follow the mask in element order 0 to 5. The trailing null fills the
        // constructor's final parameter.
        return FData.Value.Region(
            fields0,
            rId,
            rName,
            hasNear,
            nearRegions,
            departments,
            deeplink,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FData.Value.Region
    ) {
        val output = encoder.beginStructure(descriptor)
        // The write function receives this descriptor, so it writes elements under the same
        // indices 0 to 5 that deserialize reads.
        FData.Value.Region.`write$Self$FormsDataRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Entry 4 is wrapped in nullable to match its nullable decode, while entry 3 is used as is.
     * The order follows descriptor indices 0 to 5.
     */
    @Suppress("DUPLICATED_CODE")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            FData.Value.Region.`$childSerializers`[3].value,
            (FData.Value.Region.`$childSerializers`[4].value as KSerializer<Any>).nullable,
            String.serializer()
        )
    }
}
