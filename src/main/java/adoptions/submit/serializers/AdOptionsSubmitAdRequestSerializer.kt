/*
 * Reads and writes AdOptionsSubmitAdRequest as a six-element structure through
 * kotlinx.serialization. The descriptor fixes each element's name and index. childSerializers,
 * deserialize and the class's own write$Self method all address elements by those same indices, so
 * reordering one breaks the others. deserialize collects values in whatever order the decoder
 * reports them, records each index it sees as a bit, and hands that mask to the class constructor
 * with the values. serialize only opens and closes the structure, and the class writes its own
 * fields in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package adoptions.submit.serializers

import fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitAdRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AdOptionsSubmitAdRequestSerializer : GeneratedSerializer<AdOptionsSubmitAdRequest> {
    /**
     * Element indices 0 to 5 follow the order of the addElement calls below, and the serial name
     * is the class's fully qualified name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitAdRequest",
        this,
        6
    ).apply {
        // Passing false marks the element as not optional in the descriptor.
        addElement("ad_id", false)
        addElement("options", false)
        addElement("action_id", false)
        addElement("ad_type", false)
        addElement("transaction_type", false)
        addElement("opt_in", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only the options list at index 1 uses the class's cached serializer, read through value.
        // Every other field uses a primitive serializer, nullable for all fields except ad_id.
        val cachedChildSerializers = AdOptionsSubmitAdRequest.`$childSerializers`
        return arrayOf(
            LongSerializer,
            cachedChildSerializers[1].value,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): AdOptionsSubmitAdRequest {
        var actionId: Int? = null
        var optIn: Boolean? = null
        var adType: String? = null
        var transactionType: String? = null
        var options: List<*>? = null
        // adId stays 0 when ad_id is absent, so bitMask, not this value, shows whether it was
        // present.
        var adId = 0L
        // Bit i is set once element i is read. For example, input with only ad_id and opt_in gives
        // 1 or 32 = 33.
        var bitMask = 0

        val inputDecoder = decoder.beginStructure(descriptor)
        val cachedChildSerializers = AdOptionsSubmitAdRequest.`$childSerializers`

        var keepDecoding = true
        while (keepDecoding) {
            // The decoder returns -1 when no elements remain, which ends the loop.
            val index = inputDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> keepDecoding = false
                0 -> {
                    adId = inputDecoder.decodeLongElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // The current value is passed back in, so if options appears twice the decoder
                    // receives the earlier list.
                    options = inputDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        cachedChildSerializers[1].value as DeserializationStrategy<List<*>>,
                        options
                    )
                    bitMask = bitMask or 2
                }
                2 -> {
                    // A nullable read accepts an explicit null and still sets the bit, so bitMask
                    // tells a null action_id apart from a missing one.
                    actionId = inputDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        IntSerializer,
                        actionId
                    )
                    bitMask = bitMask or 4
                }
                3 -> {
                    adType = inputDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        adType
                    )
                    bitMask = bitMask or 8
                }
                4 -> {
                    transactionType = inputDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        transactionType
                    )
                    bitMask = bitMask or 16
                }
                5 -> {
                    optIn = inputDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        BooleanSerializer,
                        optIn
                    )
                    bitMask = bitMask or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure pairs with the beginStructure above and runs only after every element has
        // been read.
        inputDecoder.endStructure(descriptor)

        // The seen mask comes first. The unchecked cast only changes the list's static type, and
        // the final argument is passed as null.
        @Suppress("UNCHECKED_CAST")
        return AdOptionsSubmitAdRequest(bitMask, adId, options as List<Nothing>?, actionId, adType, transactionType, optIn, null)
    }

    override fun serialize(encoder: Encoder, value: AdOptionsSubmitAdRequest) {
        val outputEncoder = encoder.beginStructure(descriptor)
        AdOptionsSubmitAdRequest.`write$Self$AdOptionsRepository_release`(value, outputEncoder, descriptor)
        outputEncoder.endStructure(descriptor)
    }
}
