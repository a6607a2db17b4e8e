/*
 * Serializes LandingPageEntity.Informations as a structure with a single optional, nullable string
 * element, title. Decoding loops over element indices, keeps the last title decoded and sets seen
 * to 1 once title appears. Encoding delegates field writing to the write method of Informations,
 * between beginStructure and endStructure.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InformationsSerializer : GeneratedSerializer<LandingPageEntity.Informations> {
    /**
     * Title is declared optional, so input without it still decodes, leaving the title null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.LandingPageEntity.Informations", this, 1).apply {
            addElement("title", true)
        }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): LandingPageEntity.Informations {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var localtitle: String? = null
        var seen = 0
        mainLoop@ while (true) {
            val index: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    localtitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), localtitle)
                    // With only one element, the mask can be just 0 or 1, so assigning 1 has the
                    // same effect as or-ing bit 0x1.
                    seen = 1
                }

                -1 -> break@mainLoop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Input without a title yields Informations(0, null, null).
        return LandingPageEntity.Informations(seen, localtitle, null)
    }

    /**
     * Nullable, to match the String? local that deserialize decodes into.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    public override fun serialize(encoder: Encoder, value: LandingPageEntity.Informations) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        LandingPageEntity.Informations.`write$Self$LandingPageRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
