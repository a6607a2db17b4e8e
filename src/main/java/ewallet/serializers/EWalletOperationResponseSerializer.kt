/*
 * Reads and writes EWalletOperationResponse with kotlinx.serialization as a structure of ten
 * optional, nullable elements. Element serializers come from three sources: PriceSerializer for
 * amount, StringSerializer and IntSerializer for the plain text and number fields, and the
 * entity's lazy $childSerializers array for action, type, status and filter_tag. Decoding loops
 * over element indexes, keeps each value in a local and sets one bit per element in a mask before
 * calling the entity's constructor. Encoding delegates field writing to the entity's
 * write$Self$EWalletRepository method inside a begin/end structure pair.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ewallet.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.ewallet.entities.EWalletOperationResponse
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.entities.OperationActionResponse
import fr.ixvator.repositories.ewallet.entities.OperationStatusResponse
import fr.ixvator.repositories.ewallet.entities.OperationTypeResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.PriceSerializer

internal object EWalletOperationResponseSerializer : GeneratedSerializer<EWalletOperationResponse> {
    /**
     * The serial names here, such as creation_date and ad_title, are the keys expected in the
     * input. Each name's position fixes the index used by childSerializers, the when branches and
     * the mask bit, which is 1 shifted left by that index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.ewallet.entities.EWalletOperationResponse", this, 10).apply {
        addElement("action", true)
        addElement("amount", true)
        addElement("type", true)
        addElement("status", true)
        addElement("creation_date", true)
        addElement("updated_at", true)
        addElement("iban", true)
        addElement("filter_tag", true)
        addElement("ad_title", true)
        addElement("partially_refunded_amount", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers: Array<out Lazy<KSerializer<*>>> = EWalletOperationResponse.`$childSerializers`
        // Only positions 0, 2, 3 and 7 are read from the lazy array, and each is cast to
        // KSerializer<Any> so that .nullable can wrap it. The order of this array must follow the
        // descriptor's indexes.
        return arrayOf(
            (lazySerializers[0].value as KSerializer<Any>).nullable,
            PriceSerializer.nullable,
            (lazySerializers[2].value as KSerializer<Any>).nullable,
            (lazySerializers[3].value as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (lazySerializers[7].value as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            IntSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): EWalletOperationResponse {
        val lazySerializers: Array<out Lazy<KSerializer<*>>>
        val cache = descriptor
        val input = decoder.beginStructure(cache)
        // The lazy array is fetched once, so every branch below reuses the same entries; reading
        // .value initialises an entry on first use.
        lazySerializers = EWalletOperationResponse.`$childSerializers`
        // Bit mask of the elements read from the input
        var seen = 0
        var action: OperationActionResponse? = null
        var amount: Price? = null
        var type: OperationTypeResponse? = null
        var status: OperationStatusResponse? = null
        var creationDate: String? = null
        var updatedAt: String? = null
        var iban: String? = null
        var filterTag: FilterTagEntity? = null
        var adTitle: String? = null
        var partiallyRefundedAmount: Int? = null
        var decoding: Boolean = true
        while (decoding) {
            when (val index = input.decodeElementIndex(cache)) {
                0 -> {
                    // Serializers from the lazy array are untyped, so each decoded value is cast
                    // back to its field type, here and in branches 2, 3 and 7.
                    action = input.decodeNullableSerializableElement(cache, 0, lazySerializers[0].value as DeserializationStrategy<Any?>, action) as OperationActionResponse?
                    seen = seen or 1
                }
                1 -> {
                    amount = input.decodeNullableSerializableElement(cache, 1, PriceSerializer, amount)
                    seen = seen or 2
                }
                2 -> {
                    type = input.decodeNullableSerializableElement(cache, 2, lazySerializers[2].value as DeserializationStrategy<Any?>, type) as OperationTypeResponse?
                    seen = seen or 4
                }
                3 -> {
                    status = input.decodeNullableSerializableElement(cache, 3, lazySerializers[3].value as DeserializationStrategy<Any?>, status) as OperationStatusResponse?
                    seen = seen or 8
                }
                4 -> {
                    creationDate = input.decodeNullableSerializableElement(cache, 4, StringSerializer, creationDate)
                    // From index 4 on, the bits are written in hex: 0x10 is bit 4, up to 0x200 for
                    // bit 9.
                    seen = seen or 0x10
                }
                5 -> {
                    updatedAt = input.decodeNullableSerializableElement(cache, 5, StringSerializer, updatedAt)
                    seen = seen or 0x20
                }
                6 -> {
                    iban = input.decodeNullableSerializableElement(cache, 6, StringSerializer, iban)
                    seen = seen or 0x40
                }
                7 -> {
                    filterTag = input.decodeNullableSerializableElement(cache, 7, lazySerializers[7].value as DeserializationStrategy<Any?>, filterTag) as FilterTagEntity?
                    seen = seen or 0x80
                }
                8 -> {
                    adTitle = input.decodeNullableSerializableElement(cache, 8, StringSerializer, adTitle)
                    seen = seen or 0x100
                }
                9 -> {
                    partiallyRefundedAmount = input.decodeNullableSerializableElement(cache, 9, IntSerializer, partiallyRefundedAmount)
                    seen = seen or 0x200
                }
                -1 -> {
                    decoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must receive the same descriptor as beginStructure, and it runs only after
        // decodeElementIndex has returned -1.
        input.endStructure(cache)
        // Example: input holding only amount and status sets seen to 2 or 8 = 10, and the other
        // eight fields reach the constructor as null. The trailing null fills the constructor's
        // final parameter.
        return EWalletOperationResponse(
            seen,
            action,
            amount,
            type,
            status,
            creationDate,
            updatedAt,
            iban,
            filterTag,
            adTitle,
            partiallyRefundedAmount,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: EWalletOperationResponse) {
        val input = value
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        // beginStructure has to come before the entity writes its elements, and endStructure
        // closes the structure after them.
        EWalletOperationResponse.`write$Self$EWalletRepository`(input, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
