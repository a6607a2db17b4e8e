/*
 * Reads and writes AdTypes, a structure of four optional AdType entries. Each entry is decoded
 * through AdTypeSerializer, so a nested entry follows that serializer's own element rules.
 * Decoding loops over element indices until -1 and sets bit 2^n of a mask for each index n it
 * reads. It then builds AdTypes from the mask and the four values. Encoding hands the structure to
 * AdTypes' own write method.
 */
package app.search.serial

import fr.ixvator.core.search.AdType
import fr.ixvator.core.search.AdTypes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AdTypesSerializer :
    GeneratedSerializer<AdTypes> {
    /**
     * All four elements are optional, so an empty input object decodes to four null entries with
     * mask 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.AdTypes", this, 4).also {
        it.addElement("buy", true)
        it.addElement("sell", true)
        it.addElement("rent", true)
        it.addElement("let", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): AdTypes {
        val beginStructure = decoder.beginStructure(descriptor)
        var buy: AdType? = null
        var sell: AdType? = null
        var decoding = true
        var mask = 0
        var rent: AdType? = null
        var let: AdType? = null
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                decoding = false
            } else if (decodeElementIndex == 0) {
                // A null entry in the input decodes to null through the nullable call, and its bit
                // is still set.
                buy = beginStructure.decodeNullableSerializableElement(descriptor, 0, AdTypeSerializer, buy)
                mask = mask or 1
            } else if (decodeElementIndex == 1) {
                sell = beginStructure.decodeNullableSerializableElement(descriptor, 1, AdTypeSerializer, sell)
                mask = mask or 2
            } else if (decodeElementIndex == 2) {
                rent = beginStructure.decodeNullableSerializableElement(descriptor, 2, AdTypeSerializer, rent)
                mask = mask or 4
            } else if (decodeElementIndex == 3) {
                let = beginStructure.decodeNullableSerializableElement(descriptor, 3, AdTypeSerializer, let)
                // With all four present the mask is 15; with only sell and let it is 2 | 8 = 10.
                mask = mask or 8
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        return AdTypes(mask, buy, sell, rent, let, null)
    }

    override fun serialize(encoder: Encoder, value: AdTypes) {
        val beginStructure = encoder.beginStructure(descriptor)
        AdTypes.`write$Self$Core_release`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    /**
     * Order must match the descriptor, with one nullable AdTypeSerializer for each element index
     * from 0 to 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val adTypeSerializer = AdTypeSerializer
        return arrayOf(adTypeSerializer.nullable, adTypeSerializer.nullable, adTypeSerializer.nullable, adTypeSerializer.nullable)
    }
}
