/*
 * Hand-written kotlinx serializer that maps DaltaDorEntity to and from a structure of 23 optional,
 * nullable elements with snake_case keys. The descriptor fixes each key's name, serializer and
 * index, and serialize and deserialize both refer to elements only by those indexes, so all three
 * lists must stay in the same order. Nested values are handed to other serializers: the fallback
 * enum wrappers for status, payment type, warranty type and fees source, PriceSerializer for
 * amounts, and generated serializers for the warranty, the transaction flags and the payment type
 * list. Encoding skips null properties unless the encoder asks for defaults, and decoding leaves
 * any absent key as null.
 */
package fr.ixvator.repositories.daltador.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import fr.ixvator.core.Price
import serializers3.PriceSerializer

/**
 * Holds no state beyond its descriptor, so the one object serves every encode and decode call.
 */
object DaltaDorEntitySerializer : KSerializer<DaltaDorEntity> {
    /**
     * The serial name is the entity's fully qualified class name. Each element's position in this
     * block is its index, from 0 for "id" to 22 for "available_payment_types". Inserting a key
     * anywhere but the end shifts every later index and breaks the numbered branches below unless
     * they are renumbered too. Every element is marked optional, so a decoder does not require the
     * key to be present.
     */
    override val descriptor = buildClassSerialDescriptor("fr.ixvator.repositories.daltador.entity.DaltaDorEntity") {
        element("id", String.serializer().nullable.descriptor, isOptional = true)
        element("seller_id", String.serializer().nullable.descriptor, isOptional = true)
        element("seller_name", String.serializer().nullable.descriptor, isOptional = true)
        element("buyer_id", String.serializer().nullable.descriptor, isOptional = true)
        element("buyer_name", String.serializer().nullable.descriptor, isOptional = true)
        element("list_id", String.serializer().nullable.descriptor, isOptional = true)
        element("title", String.serializer().nullable.descriptor, isOptional = true)
        element("category", Int.serializer().nullable.descriptor, isOptional = true)
        element("updated_at", String.serializer().nullable.descriptor, isOptional = true)
        // Index 9 is keyed "status" but is decoded into the local vehicleStatus. It uses
        // VehicleStatusSerializer rather than the generated Status serializer, so enum values pass
        // through that wrapper's UNKNOWN fallback.
        element("status", VehicleStatusSerializer.nullable.descriptor, isOptional = true)
        element("sender", String.serializer().nullable.descriptor, isOptional = true)
        // Elements 11, 12, 14, 16 and 20 all hold prices and share PriceSerializer, so any change
        // to how that serializer writes a Price affects all five keys.
        element("ad_price", PriceSerializer.nullable.descriptor, isOptional = true)
        element("price", PriceSerializer.nullable.descriptor, isOptional = true)
        element("order_id", String.serializer().nullable.descriptor, isOptional = true)
        element("seller_price", PriceSerializer.nullable.descriptor, isOptional = true)
        element("payment_type", PaymentTypeSerializer.nullable.descriptor, isOptional = true)
        element("estimated_fees", PriceSerializer.nullable.descriptor, isOptional = true)
        element("available_warranty_type", WarrantyTypeSerializer.nullable.descriptor, isOptional = true)
        // The selected warranty is a nested object written and read with its own generated
        // serializer.
        element("selected_warranty", DaltaDorEntity.WarrantyEntity.serializer().nullable.descriptor, isOptional = true)
        element("fees_source", FeesSourceSerializer.nullable.descriptor, isOptional = true)
        element("refund_amount", PriceSerializer.nullable.descriptor, isOptional = true)
        // The "transaction" key holds a CyvaZaStatusEntity with the two payment flags, not a
        // nested DaltaDorEntity.
        element("transaction", CyvaZaStatusEntity.serializer().nullable.descriptor, isOptional = true)
        // The "available_payment_types" key maps to the property remoteAvailablePaymentTypes. The
        // list as a whole may be null, but its items are typed as non-null.
        element("available_payment_types", ListSerializer(DaltaDorEntity.RemoteAvailablePaymentType.serializer()).nullable.descriptor, isOptional = true)
    }

    /**
     * Writes only the elements that pass their check, in ascending index order inside a single
     * structure.
     */
    override fun serialize(encoder: Encoder, value: DaltaDorEntity) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault is checked first: when it returns true the element is
            // written even if null, otherwise a null property is left out. For example, with id =
            // null and an encoder that does not encode defaults, no "id" key is written; with id =
            // "a1" the output carries "id" set to "a1". The same rule repeats for every index
            // below.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            if (shouldEncodeElementDefault(descriptor, 1) || value.sellerId != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sellerId)
            if (shouldEncodeElementDefault(descriptor, 2) || value.sellerName != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.sellerName)
            if (shouldEncodeElementDefault(descriptor, 3) || value.buyerId != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.buyerId)
            if (shouldEncodeElementDefault(descriptor, 4) || value.buyerName != null) encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.buyerName)
            if (shouldEncodeElementDefault(descriptor, 5) || value.listId != null) encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.listId)
            if (shouldEncodeElementDefault(descriptor, 6) || value.title != null) encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.title)
            if (shouldEncodeElementDefault(descriptor, 7) || value.category != null) encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.category)
            if (shouldEncodeElementDefault(descriptor, 8) || value.updatedAt != null) encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.updatedAt)
            // The status property goes out through the same VehicleStatusSerializer that the
            // descriptor lists for index 9.
            if (shouldEncodeElementDefault(descriptor, 9) || value.status != null) encodeNullableSerializableElement(descriptor, 9, VehicleStatusSerializer, value.status)
            if (shouldEncodeElementDefault(descriptor, 10) || value.sender != null) encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.sender)
            if (shouldEncodeElementDefault(descriptor, 11) || value.adPrice != null) encodeNullableSerializableElement(descriptor, 11, PriceSerializer, value.adPrice)
            if (shouldEncodeElementDefault(descriptor, 12) || value.price != null) encodeNullableSerializableElement(descriptor, 12, PriceSerializer, value.price)
            if (shouldEncodeElementDefault(descriptor, 13) || value.orderId != null) encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.orderId)
            if (shouldEncodeElementDefault(descriptor, 14) || value.sellerPrice != null) encodeNullableSerializableElement(descriptor, 14, PriceSerializer, value.sellerPrice)
            if (shouldEncodeElementDefault(descriptor, 15) || value.paymentType != null) encodeNullableSerializableElement(descriptor, 15, PaymentTypeSerializer, value.paymentType)
            if (shouldEncodeElementDefault(descriptor, 16) || value.estimatedFees != null) encodeNullableSerializableElement(descriptor, 16, PriceSerializer, value.estimatedFees)
            if (shouldEncodeElementDefault(descriptor, 17) || value.availableWarrantyType != null) encodeNullableSerializableElement(descriptor, 17, WarrantyTypeSerializer, value.availableWarrantyType)
            if (shouldEncodeElementDefault(descriptor, 18) || value.selectedWarranty != null) encodeNullableSerializableElement(descriptor, 18, DaltaDorEntity.WarrantyEntity.serializer(), value.selectedWarranty)
            if (shouldEncodeElementDefault(descriptor, 19) || value.feesSource != null) encodeNullableSerializableElement(descriptor, 19, FeesSourceSerializer, value.feesSource)
            if (shouldEncodeElementDefault(descriptor, 20) || value.refundAmount != null) encodeNullableSerializableElement(descriptor, 20, PriceSerializer, value.refundAmount)
            if (shouldEncodeElementDefault(descriptor, 21) || value.transaction != null) encodeNullableSerializableElement(descriptor, 21, CyvaZaStatusEntity.serializer(), value.transaction)
            // A new ListSerializer is built on each call. Its item serializer must match the one
            // used for index 22 in the descriptor and in deserialize.
            if (shouldEncodeElementDefault(descriptor, 22) || value.remoteAvailablePaymentTypes != null) encodeNullableSerializableElement(descriptor, 22, ListSerializer(DaltaDorEntity.RemoteAvailablePaymentType.serializer()), value.remoteAvailablePaymentTypes)
        }
    }

    /**
     * Reads keys in whatever order the input supplies them, holding each value in a local until
     * the structure ends, and then builds the entity in one constructor call.
     */
    override fun deserialize(decoder: Decoder): DaltaDorEntity {
        return decoder.decodeStructure(descriptor) {
            // Every local starts at null, so a key missing from the input leaves the matching
            // property null rather than failing.
            var id: String? = null
            var sellerId: String? = null
            var sellerName: String? = null
            var buyerId: String? = null
            var buyerName: String? = null
            var listId: String? = null
            var title: String? = null
            var category: Int? = null
            var updatedAt: String? = null
            var vehicleStatus: DaltaDorEntity.Status? = null
            var sender: String? = null
            var adPrice: Price? = null
            var price: Price? = null
            var orderId: String? = null
            var sellerPrice: Price? = null
            var paymentType: DaltaDorEntity.PaymentType? = null
            var estimatedFees: Price? = null
            var availableWarrantyType: DaltaDorEntity.WarrantyType? = null
            var selectedWarranty: DaltaDorEntity.WarrantyEntity? = null
            var feesSource: DaltaDorEntity.FeesSource? = null
            var refundAmount: Price? = null
            var transaction: CyvaZaStatusEntity? = null
            var remoteAvailablePaymentTypes: List<DaltaDorEntity.RemoteAvailablePaymentType>? = null

            // Repeats until the decoder reports DECODE_DONE; each pass handles exactly one key.
            loop@ while (true) {
                // decodeElementIndex returns the descriptor index of the next key. The else branch
                // throws SerializationException only for an index with no branch here, such as a
                // 24th element added to the descriptor without a matching case.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // The current local is passed as the previous value. If a key appears twice,
                    // the second decode's result is assigned over the first.
                    0 -> id = decodeNullableSerializableElement(descriptor, index, String.serializer(), id)
                    1 -> sellerId = decodeNullableSerializableElement(descriptor, index, String.serializer(), sellerId)
                    2 -> sellerName = decodeNullableSerializableElement(descriptor, index, String.serializer(), sellerName)
                    3 -> buyerId = decodeNullableSerializableElement(descriptor, index, String.serializer(), buyerId)
                    4 -> buyerName = decodeNullableSerializableElement(descriptor, index, String.serializer(), buyerName)
                    5 -> listId = decodeNullableSerializableElement(descriptor, index, String.serializer(), listId)
                    6 -> title = decodeNullableSerializableElement(descriptor, index, String.serializer(), title)
                    7 -> category = decodeNullableSerializableElement(descriptor, index, Int.serializer(), category)
                    8 -> updatedAt = decodeNullableSerializableElement(descriptor, index, String.serializer(), updatedAt)
                    // The "status" key lands in vehicleStatus, which is later passed to the status
                    // constructor parameter.
                    9 -> vehicleStatus = decodeNullableSerializableElement(descriptor, index, VehicleStatusSerializer, vehicleStatus)
                    10 -> sender = decodeNullableSerializableElement(descriptor, index, String.serializer(), sender)
                    11 -> adPrice = decodeNullableSerializableElement(descriptor, index, PriceSerializer, adPrice)
                    12 -> price = decodeNullableSerializableElement(descriptor, index, PriceSerializer, price)
                    13 -> orderId = decodeNullableSerializableElement(descriptor, index, String.serializer(), orderId)
                    14 -> sellerPrice = decodeNullableSerializableElement(descriptor, index, PriceSerializer, sellerPrice)
                    15 -> paymentType = decodeNullableSerializableElement(descriptor, index, PaymentTypeSerializer, paymentType)
                    16 -> estimatedFees = decodeNullableSerializableElement(descriptor, index, PriceSerializer, estimatedFees)
                    17 -> availableWarrantyType = decodeNullableSerializableElement(descriptor, index, WarrantyTypeSerializer, availableWarrantyType)
                    18 -> selectedWarranty = decodeNullableSerializableElement(descriptor, index, DaltaDorEntity.WarrantyEntity.serializer(), selectedWarranty)
                    19 -> feesSource = decodeNullableSerializableElement(descriptor, index, FeesSourceSerializer, feesSource)
                    20 -> refundAmount = decodeNullableSerializableElement(descriptor, index, PriceSerializer, refundAmount)
                    21 -> transaction = decodeNullableSerializableElement(descriptor, index, CyvaZaStatusEntity.serializer(), transaction)
                    // The list is decoded as a whole with a freshly built ListSerializer, matching
                    // the one used when encoding.
                    22 -> remoteAvailablePaymentTypes = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        ListSerializer(DaltaDorEntity.RemoteAvailablePaymentType.serializer()),
                        remoteAvailablePaymentTypes
                    )
                    else -> throw SerializationException("Unknown index $index")
                }
            }

            // Arguments are named, so their order does not matter; only status is fed from a
            // differently named local, vehicleStatus.
            DaltaDorEntity(
                id = id,
                sellerId = sellerId,
                sellerName = sellerName,
                buyerId = buyerId,
                buyerName = buyerName,
                listId = listId,
                title = title,
                category = category,
                updatedAt = updatedAt,
                status = vehicleStatus,
                sender = sender,
                adPrice = adPrice,
                price = price,
                orderId = orderId,
                sellerPrice = sellerPrice,
                paymentType = paymentType,
                estimatedFees = estimatedFees,
                availableWarrantyType = availableWarrantyType,
                selectedWarranty = selectedWarranty,
                feesSource = feesSource,
                refundAmount = refundAmount,
                transaction = transaction,
                remoteAvailablePaymentTypes = remoteAvailablePaymentTypes,
            )
        }
    }
}
