/*
 * Converts NegotiationArgs to and from a ten-element structure for kotlinx.serialization.
 * serialize passes the whole write to NegotiationArgs.`write$Self$impl_release`. deserialize reads
 * elements in whatever order the decoder reports them. It records each one it sees as a bit in a
 * mask, then passes that mask and the raw values to a constructor. The element order in
 * descriptor, childSerializers and the `when` branches in deserialize must be the same, because an
 * index means one field in all three.
 */
package app.serialization4

import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NegotiationArgsSerializer : GeneratedSerializer<NegotiationArgs> {
    /**
     * The first argument is the serial name; 10 is the element count. Elements 0–2 are required
     * and 3–9 are optional, so a format may leave the optional ones out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs", this, 10).apply {
            addElement("itemType", isOptional = false)
            addElement("startDestination", isOptional = false)
            addElement("origin", isOptional = false)
            addElement("itemId", isOptional = true)
            addElement("isCounterOffer", isOptional = true)
            addElement("navigateToConversation", isOptional = true)
            addElement("isFromBuyer", isOptional = true)
            addElement("offerId", isOptional = true)
            addElement("buyerId", isOptional = true)
            addElement("sellerId", isOptional = true)
        }

    /**
     * Each serializer sits at the same index as its element: 0–2 are plain strings, 3 and 7–9 are
     * nullable strings, and 4–6 are booleans.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Opens one structure with descriptor and closes it after the generated write, so the fields
     * are nested inside a single object.
     */
    override fun serialize(encoder: Encoder, value: NegotiationArgs) {
        val bout = encoder.beginStructure(descriptor)
        NegotiationArgs.`write$Self$impl_release`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    /**
     * Fills local variables inside one structure and builds the result only after DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): NegotiationArgs {
        // Bit i is set once element i has been read. For example, input with only itemType, origin
        // and isFromBuyer gives 0x1 | 0x4 | 0x40 = 0x45.
        var readFields = 0
        var fieldItemType: String? = null
        var fieldStartDestination: String? = null
        var fieldOrigin: String? = null
        var fieldItemId: String? = null
        // Booleans start as false, so a boolean that is missing from the input reaches the
        // constructor as false, with its bit clear.
        var fieldIsCounterOffer = false
        var fieldNavigateToConversation = false
        var fieldIsFromBuyer = false
        var fieldOfferId: String? = null
        var fieldBuyerId: String? = null
        var fieldSellerId: String? = null

        val bin = decoder.beginStructure(descriptor)
        var parsing = true
        while (parsing) {
            // Indexes arrive in the order the input holds them, not 0..9 in turn; an index outside
            // 0–9 throws UnknownFieldException.
            val i = bin.decodeElementIndex(descriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> parsing = false
                0 -> {
                    fieldItemType = bin.decodeStringElement(descriptor, 0)
                    readFields = readFields or 0x1
                }
                1 -> {
                    fieldStartDestination = bin.decodeStringElement(descriptor, 1)
                    readFields = readFields or 0x2
                }
                2 -> {
                    fieldOrigin = bin.decodeStringElement(descriptor, 2)
                    readFields = readFields or 0x4
                }
                3 -> {
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded with the value already read.
                    fieldItemId = bin.decodeNullableSerializableElement(descriptor, 3, String.serializer(), fieldItemId)
                    readFields = readFields or 0x8
                }
                4 -> {
                    fieldIsCounterOffer = bin.decodeBooleanElement(descriptor, 4)
                    readFields = readFields or 0x10
                }
                5 -> {
                    fieldNavigateToConversation = bin.decodeBooleanElement(descriptor, 5)
                    readFields = readFields or 0x20
                }
                6 -> {
                    fieldIsFromBuyer = bin.decodeBooleanElement(descriptor, 6)
                    readFields = readFields or 0x40
                }
                7 -> {
                    fieldOfferId = bin.decodeNullableSerializableElement(descriptor, 7, String.serializer(), fieldOfferId)
                    readFields = readFields or 0x80
                }
                8 -> {
                    fieldBuyerId = bin.decodeNullableSerializableElement(descriptor, 8, String.serializer(), fieldBuyerId)
                    readFields = readFields or 0x100
                }
                9 -> {
                    fieldSellerId = bin.decodeNullableSerializableElement(descriptor, 9, String.serializer(), fieldSellerId)
                    readFields = readFields or 0x200
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Called after the loop so the decoder can close the structure before the object is built.
        bin.endStructure(descriptor)
        // The mask comes first and the null marker comes last; they select the constructor that
        // takes the mask and the raw values instead of the primary constructor.
        return NegotiationArgs(readFields, fieldItemType, fieldStartDestination, fieldOrigin, fieldItemId, fieldIsCounterOffer, fieldNavigateToConversation, fieldIsFromBuyer, fieldOfferId, fieldBuyerId, fieldSellerId, null as SerializationConstructorMarker?)
    }
}
