/*
 * Decodes and encodes Shop2Shop with kotlinx.serialization as a structure holding one optional
 * element, "pickup_address", whose value may be null. deserialize walks the element indices the
 * decoder reports and hands index 0 to PickupAddressSerializer. It builds Shop2Shop once the
 * decoder returns DECODE_DONE, and an absent key leaves pickupAddress null. serialize opens a
 * structure, lets Shop2Shop.writeSelf write the field, then closes it.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage

import fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse.PickupAddress
import fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse.Shop2Shop
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object Shop2ShopSerializer : GeneratedSerializer<Shop2Shop> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse.Shop2Shop", Shop2ShopSerializer, 1).apply {
        // The true flag marks the element optional, so input without this key is not an error and
        // deserialize returns a Shop2Shop with a null pickupAddress.
        addElement("pickup_address", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index 0 here lines up with the single element added to the descriptor; nullable lets an
     * explicit null value through as well as a missing key.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PickupAddressSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Shop2Shop {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var pickupAddress: PickupAddress? = null
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    pickupAddress = composite.decodeNullableSerializableElement(descriptor, 0, PickupAddressSerializer, pickupAddress)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after DECODE_DONE, so the decoder finishes the structure before the object
        // is built.
        composite.endStructure(descriptor)
        return Shop2Shop(
            pickupAddress = pickupAddress,
        )
    }

    override fun serialize(encoder: Encoder, value: Shop2Shop) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        Shop2Shop.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
