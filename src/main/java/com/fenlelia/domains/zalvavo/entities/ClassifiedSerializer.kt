/*
 * Converts PlaceHolderConfigRequest.Classified to and from a serial format through six optional,
 * nullable elements. Two of them, owner and location, are handed to OwnerSerializer and
 * LocationSerializer. The descriptor fixes each element's index, and deserialize's when branches,
 * childSerializers and the class's field writer all rely on those indices. Decoding accepts keys
 * in any order, collects a bit mask of those read and builds the object from it. Encoding opens a
 * structure, delegates the writes to the class and closes it.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ClassifiedSerializer :
    GeneratedSerializer<PlaceHolderConfigRequest.Classified> {
    /**
     * The position of each addElement call is that element's index, so reordering these lines
     * would misroute every when branch and childSerializers entry below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest.Classified",
        this,
        6
    ).also {
        it.addElement("list_id", isOptional = true)
        it.addElement("category_id", isOptional = true)
        it.addElement("owner", isOptional = true)
        it.addElement("shipping_types", isOptional = true)
        it.addElement("location", isOptional = true)
        it.addElement("price_cents", isOptional = true)
    }
    
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    public override fun deserialize(decoder: Decoder): PlaceHolderConfigRequest.Classified {
        val descriptor = descriptor
        val decoder0 = decoder.beginStructure(descriptor)
        val childSerializers = PlaceHolderConfigRequest.Classified.`$childSerializers`
        var i = 0 // bit set of the element indices that were read
        var listId : Long? = null
        var categoryId : String? = null
        var owner : PlaceHolderConfigRequest.Classified.Owner? = null
        var shippingTypes : List<String>? = null
        var location : PlaceHolderConfigRequest.Classified.Location? = null
        var priceCents : Long? = null
        var shouldContinue = true
        while (shouldContinue) {
            // decodeElementIndex yields -1 once no elements remain, which ends the loop; an index
            // outside 0..5 throws UnknownFieldException.
            val index = decoder0.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    // The current value is passed as previousValue, so a repeated key is decoded
                    // with the earlier value at hand; an explicit null in the input stays null.
                    listId = decoder0.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), listId)
                    i = i or 1
                }
                1 -> {
                    categoryId = decoder0.decodeNullableSerializableElement(descriptor, 1, String.serializer(), categoryId)
                    i = i or 2
                }
                2 -> {
                    owner = decoder0.decodeNullableSerializableElement(descriptor, 2, OwnerSerializer, owner)
                    i = i or 4
                }
                3 -> {
                    // The list serializer comes from the class's shared `$childSerializers` at
                    // slot 3, the same source childSerializers uses. It is cast to a nullable
                    // List<String> strategy.
                    shippingTypes = decoder0.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<String>?>, shippingTypes)
                    i = i or 8
                }
                4 -> {
                    location = decoder0.decodeNullableSerializableElement(descriptor, 4, LocationSerializer, location)
                    i = i or 16
                }
                5 -> {
                    priceCents = decoder0.decodeNullableSerializableElement(descriptor, 5, Long.serializer(), priceCents)
                    i = i or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder0.endStructure(descriptor)
        // Example: input holding only list_id and price_cents sets bits 1 and 32, so i is 33 and
        // the other four values reach the constructor as null.
        return PlaceHolderConfigRequest.Classified(i, listId, categoryId, owner, shippingTypes, location, priceCents, null)
    }

    /**
     * Entries line up by index with the descriptor, and slots 0 and 5 share one Long serializer.
     * Every entry is wrapped as nullable to match the decoding above.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PlaceHolderConfigRequest.Classified.`$childSerializers`
        val longSerializer = Long.serializer()
        return arrayOf(
            longSerializer.nullable,
            String.serializer().nullable,
            OwnerSerializer.nullable,
            (childSerializers[3].value as KSerializer<Any>).nullable,
            LocationSerializer.nullable,
            longSerializer.nullable
        )
    }
    
    /**
     * Each field is written by `write$Self$ZalvaVo`, which must run between beginStructure and
     * endStructure on the same descriptor.
     */
    public override fun serialize(encoder: Encoder, value: PlaceHolderConfigRequest.Classified) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        PlaceHolderConfigRequest.Classified.`write$Self$ZalvaVo`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
