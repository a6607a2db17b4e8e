/*
 * Converts SponsoredAdSetting, with two required strings and an optional nested
 * SponsoredAdDetails, to and from kotlinx.serialization's structured encoding. deserialize reads
 * elements in any order, sets a mask bit per element and hands the mask and values to the class
 * constructor. The nested object is decoded with SponsoredAdDetailsSerializer. serialize delegates
 * element writing to the class's own write$Self.
 */
package app.serialization6

import fr.ixvator.repositories.libertixrepository.SponsoredAdDetails
import fr.ixvator.repositories.libertixrepository.SponsoredAdSetting
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SponsoredAdSettingSerializer : GeneratedSerializer<SponsoredAdSetting> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.SponsoredAdSetting",this,3).apply {
        addElement("settingsId",false)
        addElement("type",false)
        // settings is the only element passed true, meaning it has a default; settingsId and type
        // are passed false and have none.
        addElement("settings",true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SponsoredAdSetting {
        val structureDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(structureDescriptor)

        var loopActive = true
        // Bit n is set once element n has been read.
        var readMaskTracker = 0
        var settingsIdValue: String? = null
        var typeValue: String? = null
        var settingsValue: SponsoredAdDetails? = null

        var index = 0
        while (loopActive) {
            index = compositeDecoder.decodeElementIndex(structureDescriptor)
            when (index) {
                0 -> {
                    settingsIdValue = compositeDecoder.decodeStringElement(structureDescriptor, 0)
                    readMaskTracker = readMaskTracker or 1
                }

                1 -> {
                    typeValue = compositeDecoder.decodeStringElement(structureDescriptor, 1)
                    readMaskTracker = readMaskTracker or 2
                }

                2 -> {
                    // The nested details go through SponsoredAdDetailsSerializer inside a nullable
                    // decode, so an explicit null sets bit 4 while settingsValue stays null.
                    settingsValue = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2,
                        SponsoredAdDetailsSerializer, settingsValue)
                    readMaskTracker = readMaskTracker or 4
                }

                -1 -> loopActive = false

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(structureDescriptor)
        // Arguments are the mask, the three values in descriptor order, then null; input with only
        // settingsId and type gives mask 3 and a null settings value.
        return SponsoredAdSetting(readMaskTracker, settingsIdValue, typeValue, settingsValue, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The details serializer is wrapped with .nullable to match the nullable decode of element
        // 2.
        val detailsSerializer = SponsoredAdDetailsSerializer
        return arrayOf(
            String.serializer(),
            String.serializer(),
            detailsSerializer.nullable,
        )
    }

    /**
     * write$Self is called between beginStructure and endStructure with the same descriptor, so
     * its indices match the decode loop's.
     */
    override fun serialize(encoder: Encoder, instance: SponsoredAdSetting) {
        val structureDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(structureDescriptor)
        SponsoredAdSetting.`write$Self$LibertixRepository_release`(instance, compositeEncoder, structureDescriptor)
        compositeEncoder.endStructure(structureDescriptor)
    }
}
