/*
 * Handles BundleRequestItem, a two-element object made of "id" and "type". Both keys are declared
 * required, yet both child serializers are nullable, so either value may be an explicit null while
 * its mask bit is still set. Decoding loops until decodeElementIndex returns -1 and builds the
 * item from the mask and the two locals. Encoding delegates to
 * BundleRequestItem.`write$Self$ObvoMexRepository_release`.
 */
@file:OptIn(InternalSerializationApi::class)

package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleRequestItem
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

// Serializer for BundleRequestItem

object BundleRequestItemSerializer : GeneratedSerializer<BundleRequestItem> {
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundleRequestItem",
            this,
            2
        ).apply {
            // Neither key is marked optional. This order gives id index 0 and type index 1.
            addElement("id", isOptional = false)
            addElement("type", isOptional = false)
        }
    }

    /**
     * Index 1 takes the BundleItemType serializer from BundleRequestItem.`$childSerializers` and
     * wraps it with nullable, as index 0 does for String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        (BundleRequestItem.`$childSerializers`[1].value as KSerializer<BundleItemType>).nullable
    )

    override fun deserialize(decoder: Decoder): BundleRequestItem =
        with(decoder.beginStructure(descriptor)) {
            var active = true
            // Input with only "id" leaves the mask at 1, and input with both keys gives 1 or 2 =
            // 3.
            var seen = 0
            var id: String? = null
            var type: BundleItemType? = null
            while (active) {
                // Any index other than 0, 1 or -1 aborts with UnknownFieldException.
                when (val idx = decodeElementIndex(descriptor)) {
                    -1 -> active = false
                    0 -> {
                        id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                        seen = seen or 1
                    }
                    1 -> {
                        // The cast gives the stored child serializer the DeserializationStrategy
                        // type that the call expects. The current type is passed as previousValue
                        // for a repeated key.
                        type = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            BundleRequestItem.`$childSerializers`[1].value as DeserializationStrategy<BundleItemType>,
                            type
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            endStructure(descriptor)
            // The constructor receives the mask ahead of the values, so a null read for a key can
            // be told apart from a missing key.
            BundleRequestItem(
                seen,
                id,
                type,
                null
            )
        }

    /**
     * Element writing is delegated to the write$Self function and happens between beginStructure
     * and endStructure.
     */
    override fun serialize(encoder: Encoder, value: BundleRequestItem) {
        val output = encoder.beginStructure(descriptor)
        BundleRequestItem.`write$Self$ObvoMexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
