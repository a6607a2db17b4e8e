/*
 * Reads and writes VeltaNiaResponse through kotlinx.serialization as a structure with a single
 * optional element, ads. Decoding loops over element indices until the end marker, keeps the
 * latest ads value and a bit mask of elements seen, then builds the response from both; encoding
 * opens a structure and lets the class's write$Self method emit the fields. Both directions take
 * the ads serializer from the class's $childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.veltania

import fr.ixvator.repositories.veltania.entities.VeltaNiaResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VeltaNiaResponseSerializer : GeneratedSerializer<VeltaNiaResponse> {
    /**
     * One element named ads, marked optional, so input without it still decodes without error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.veltania.entities.VeltaNiaResponse",
            generatedSerializer = this,
            elementsCount = 1,
        ).apply {
            addElement(name = "ads", isOptional = true)
        }

    /**
     * The ads serializer from $childSerializers is wrapped as nullable, matching the nullable
     * decode below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            (VeltaNiaResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable,
        )

    override fun deserialize(decoder: Decoder): VeltaNiaResponse {
        val serialDesc = descriptor
        val values = decoder.beginStructure(serialDesc)
        val childSerializers = VeltaNiaResponse.`$childSerializers`

        var found = true
        var index = 0
        var ads: List<*>? = null

        while (found) {
            // -1 is the decoder's end marker (DECODE_DONE); any index other than 0 throws
            // UnknownFieldException.
            val position = values.decodeElementIndex(serialDesc)
            when (position) {
                -1 -> found = false
                0 -> {
                    ads = values.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 0,
                        deserializer = childSerializers[0].value as DeserializationStrategy<List<*>?>,
                        previousValue = ads,
                    )
                    // Bit 0 records that ads was read: an object with ads yields mask 1, an empty
                    // one mask 0 with ads still null.
                    index = index or 0b1
                }
                else -> throw UnknownFieldException(position)
            }
        }

        values.endStructure(serialDesc)
        return VeltaNiaResponse(index, ads, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: VeltaNiaResponse) {
        val desc = descriptor
        val dataValues = encoder.beginStructure(desc)
        VeltaNiaResponse.`write$Self$VeltaNiaRepository`(value, dataValues, desc)
        dataValues.endStructure(desc)
    }
}
