/*
 * Converts PurchaseFormInfoResponseV6 to and from a structured format through
 * kotlinx.serialization, covering the id, item, seller, delivery modes, brand country code and
 * prices, plus optional delivery address, billing address and warranty. The descriptor from init
 * fixes nine indices; deserialize switches on them and childSerializers lists one serializer per
 * index in that order. Nested objects use their own serializers, SellerSerializer being imported
 * from the entities package. The delivery-mode list and the price map take theirs from the
 * entity's `$childSerializers` at indices 4 and 7. A nine-bit mask of the elements seen goes to
 * the constructor with the values, and writing is handed to the entity's write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.BillingAddress
import fr.ixvator.repositories.lanmetra.entities.DeliveryAddress
import fr.ixvator.repositories.lanmetra.entities.DeliveryMode
import fr.ixvator.repositories.lanmetra.entities.Item
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponseV6
import fr.ixvator.repositories.lanmetra.entities.Seller
import fr.ixvator.repositories.lanmetra.entities.SellerSerializer
import fr.ixvator.repositories.lanmetra.entities.Warranty
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object PurchaseFormInfoResponseV6Serializer : GeneratedSerializer<PurchaseFormInfoResponseV6> {
    /**
     * Assigned once in init; the order of addElement calls sets the indices used by every when
     * branch below.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponseV6", this, 9)
        serialDescriptor.addElement("id", false)
        serialDescriptor.addElement("item", false)
        // delivery_address, billing_address and warranty are the elements flagged optional; the
        // other six are marked required.
        serialDescriptor.addElement("delivery_address", true)
        serialDescriptor.addElement("seller", false)
        serialDescriptor.addElement("delivery_modes", false)
        serialDescriptor.addElement("brand_country_code", false)
        serialDescriptor.addElement("billing_address", true)
        serialDescriptor.addElement("prices", false)
        serialDescriptor.addElement("warranty", true)
        descriptor = serialDescriptor
    }


    override fun deserialize(decoder: Decoder): PurchaseFormInfoResponseV6 {
        val serialDescriptor = descriptor
        var discriminator = decoder.beginStructure(descriptor)

        // Bits run from 0x1 for id to 0x100 for warranty; input lacking all three optional
        // elements gives 0x1FF minus 0x4, 0x40 and 0x100, which is 0xBB = 187.
        var readFields: UInt = 0x0u
        var id: String? = null
        var item: Item? = null
        var deliveryAddress: DeliveryAddress? = null
        var seller: Seller? = null
        var deliveryModes: List<DeliveryMode>? = null
        var brandCountryCode: String? = null
        var billingAddress: BillingAddress? = null
        var prices: Map<String, Long>? = null
        var warranty: Warranty? = null

        var inputLoopCompleted = false

        while (!inputLoopCompleted) {
            when (val elementIndex =
                discriminator.decodeElementIndex(serialDescriptor)) {

                -1 -> {
                    // -1 ends the loop once no elements remain; any index above 8 reaches the else
                    // branch and throws.
                    inputLoopCompleted = true
                }
                0 -> {
                    // id goes through StringAsLongSerializer, and its result is kept in a String
                    // variable.
                    id = discriminator.decodeSerializableElement(serialDescriptor, elementIndex, StringAsLongSerializer, id
                    )
                    readFields = readFields or 0x1u
                }
                1 -> {
                    item = discriminator.decodeSerializableElement(serialDescriptor, elementIndex,
                        ItemSerializer, item)
                    readFields = readFields or 0x2u
                }
                2 -> {
                    // The optional elements (this one, billing_address and warranty) use the
                    // nullable element call, so an explicit null is kept as null.
                    deliveryAddress = discriminator.decodeNullableSerializableElement(serialDescriptor, elementIndex, DeliveryAddressSerializer, deliveryAddress
                    )
                    readFields = readFields or 0x4u
                }
                3 -> {
                    // seller is required and non-nullable, read through the SellerSerializer
                    // imported from the entities package.
                    seller = discriminator.decodeSerializableElement(serialDescriptor, elementIndex,
                        SellerSerializer, seller)
                    readFields = readFields or 0x8u
                }
                4 -> {
                    // Entry 4 of `$childSerializers` supplies the list serializer through .value;
                    // the result is cast back to the list type, hence the suppressed warning.
                    @Suppress("UNCHECKED_CAST")
                    deliveryModes = discriminator.decodeSerializableElement(serialDescriptor, elementIndex, PurchaseFormInfoResponseV6.`$childSerializers`[4].value,
                        deliveryModes
                    ) as List<DeliveryMode>?
                    readFields = readFields or 0x10u
                }
                5 -> {
                    // brand_country_code is read as a plain string, so null is not accepted here.
                    brandCountryCode = discriminator.decodeStringElement(serialDescriptor,
                        elementIndex)
                    readFields = readFields or 0x20u
                }
                6 -> {
                    billingAddress = discriminator.decodeNullableSerializableElement(serialDescriptor, elementIndex, BillingAddressSerializer, billingAddress
                    )
                    readFields = readFields or 0x40u
                }
                7 -> {
                    // Entry 7 supplies the map serializer in the same way, and the cast restores
                    // the String-to-Long map type.
                    @Suppress("UNCHECKED_CAST")
                    prices = discriminator.decodeSerializableElement(serialDescriptor, elementIndex, PurchaseFormInfoResponseV6.`$childSerializers`[7].value,
                        prices
                    ) as Map<String, Long>?
                    readFields = readFields or 0x80u
                }
                8 -> {
                    warranty = discriminator.decodeNullableSerializableElement(serialDescriptor,
                        elementIndex, WarrantySerializer, warranty)
                    readFields = readFields or 0x100u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        discriminator.endStructure(serialDescriptor)




        // Every field not read is still null and reaches the constructor with the mask; the
        // argument order follows the descriptor's indices.
        return PurchaseFormInfoResponseV6(readFields.toInt(), id, item, deliveryAddress, seller, deliveryModes, brandCountryCode, billingAddress, prices, warranty, null)
    }

    /**
     * Wrapping as nullable is applied to indices 2, 6 and 8 only, matching the nullable reads in
     * deserialize; indices 4 and 7 reuse the same `$childSerializers` entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringAsLongSerializer,
            ItemSerializer,
            DeliveryAddressSerializer.nullable,
            SellerSerializer,
            PurchaseFormInfoResponseV6.`$childSerializers`[4].value,
            StringSerializer,
            BillingAddressSerializer.nullable,
            PurchaseFormInfoResponseV6.`$childSerializers`[7].value,
            WarrantySerializer.nullable,
        )

    /**
     * Field writing is handed to the entity's write$Self, which runs between beginStructure and
     * endStructure on this descriptor.
     */
    override fun serialize(encoder: Encoder, value: PurchaseFormInfoResponseV6) {
        val serialDescriptor = descriptor
        val discriminator = encoder.beginStructure(descriptor)
        PurchaseFormInfoResponseV6.`write$Self`(
            value,
            discriminator,
            serialDescriptor,
        )
        discriminator.endStructure(descriptor)
    }
}
