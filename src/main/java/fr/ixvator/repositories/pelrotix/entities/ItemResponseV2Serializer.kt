/*
 * Reads and writes TransactionResponseV2.ItemResponseV2, an item with a required title and
 * optional thumbnail URL, price, bundle and quantity. Price goes through PriceSerializer and the
 * bundle through BundleV2Serializer. A bundle object must therefore carry thumbnail_overlay_text,
 * or decoding of the whole item fails. deserialize gathers elements into locals in any order, then
 * checks title and builds the item. serialize delegates to the class's write method.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.core.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

object ItemResponseV2Serializer : GeneratedSerializer<TransactionResponseV2.ItemResponseV2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.ItemResponseV2", ItemResponseV2Serializer, 5).apply {
            // Only title is required; elements 1 to 4 are optional and end up null when absent.
            addElement("title", false)
            addElement("thumbnail_url", true)
            addElement("price", true)
            addElement("bundle", true)
            addElement("quantity", true)
        }

    /**
     * Order must match the element indices; BundleV2Serializer.nullable accepts a null bundle as
     * well as a missing key.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        PriceSerializer.nullable,
        BundleV2Serializer.nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): TransactionResponseV2.ItemResponseV2 {
        return decoder.decodeStructure(descriptor) {
            var title: String? = null
            var thumbnailUrl: String? = null
            var price: Price? = null
            var bundle: TransactionResponseV2.BundleV2? = null
            var quantity: Int? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // A repeated title key overwrites the earlier value.
                    0 -> title = decodeStringElement(descriptor, index)
                    1 -> thumbnailUrl = decodeNullableSerializableElement(descriptor, index,
                            String.serializer(), thumbnailUrl)
                    2 -> price = decodeNullableSerializableElement(descriptor, index, PriceSerializer,
                            price)
                    // A bundle is decoded by BundleV2Serializer.deserialize on the nested
                    // structure, which throws MissingFieldException if its overlay text is absent.
                    3 -> bundle = decodeNullableSerializableElement(descriptor, index,
                            BundleV2Serializer,
                            bundle)
                    4 -> quantity = decodeNullableSerializableElement(descriptor, index,
                            Int.serializer(), quantity)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Example: input {"title":"Lamp","quantity":2} yields title Lamp, quantity 2, and null
            // for thumbnailUrl, price and bundle.
            TransactionResponseV2.ItemResponseV2(
                title = title ?: throw MissingFieldException("title", descriptor.serialName),
                thumbnailUrl = thumbnailUrl,
                price = price,
                bundle = bundle,
                quantity = quantity
            )
        }
    }

    override fun serialize(encoder: Encoder, value: TransactionResponseV2.ItemResponseV2) {
        return encoder.encodeStructure(descriptor) {
            TransactionResponseV2.ItemResponseV2.`write$Self$PelroTixRepository_release`(value,
                    this, descriptor)
        }
    }
}
