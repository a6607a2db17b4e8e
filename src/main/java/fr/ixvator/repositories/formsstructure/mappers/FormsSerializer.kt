/*
 * Reads and writes FFormsV3.Value.Forms, whose only element is searchAd, a nullable list of
 * features decoded item by item with FeatureSerializer. Decoding loops over element indices, sets
 * bit 0x1 when searchAd appears, and passes the mask and the list to the Forms constructor.
 * Encoding is handed to Forms.writeSelf. FFormsV3ValueSerializer uses this object for its forms
 * element.
 */
package fr.ixvator.repositories.formsstructure.mappers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FormsSerializer : GeneratedSerializer<FFormsV3.Value.Forms> {
    /**
     * The single element is optional and sits at index 0, so an empty object yields mask 0 and a
     * null searchAd.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.formsstructure.mappers.FFormsV3.Value.Forms",
            this,
            1,
        ).apply {
            addElement("searchAd", true)
        }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): FFormsV3.Value.Forms {
        var bitMask0 = 0
        var searchAd: List<FFormsV3.Value.Forms.Feature>? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Index 0 is the only element. -1 ends the loop, and any other index throws
            // UnknownFieldException, so no key other than searchAd is collected here.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    bitMask0 = bitMask0 or 0x1
                    // A JSON null for searchAd still sets bit 0x1 but stores null. The mask
                    // therefore records that the key was present, not that it held a list.
                    searchAd = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ListSerializer(
                            FeatureSerializer,
                        ),
                        searchAd,
                    )
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        compositeDecoder.endStructure(descriptor)
        return FFormsV3.Value.Forms(
            bitMask0,
            searchAd,
            null,
        )
    }
    /**
     * This holds a single entry, matching the one descriptor element and the nullable list decoded
     * above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ListSerializer(FeatureSerializer).nullable)
    override fun serialize(encoder: Encoder, value: FFormsV3.Value.Forms) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        FFormsV3.Value.Forms.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
