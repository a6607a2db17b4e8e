/*
 * Reads and writes ZensaTixResponse as a structure of three optional elements: referer_id,
 * referer_type and ads. The init block builds the descriptor, and the order of its elements fixes
 * the indexes 0, 1 and 2 that deserialize matches. deserialize reads index after index into
 * nullable locals until DECODE_DONE and then calls the constructor. serialize opens the structure
 * and leaves the element writing to the entity's own write$Self function. The serializer for ads
 * is not built here; it is taken from the entity's $childSerializers array, which deserialize and
 * childSerializers both use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jalrimex

import fr.ixvator.repositories.zensatix.entities.ZensaTixResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ZensaTixResponseSerializer : GeneratedSerializer<ZensaTixResponse> {
    /**
     * Assigned only in init, which Kotlin requires for a val with no initializer. Every method
     * here reads it afterwards.
     */
    override val descriptor: SerialDescriptor
    override fun deserialize(decoder: Decoder): ZensaTixResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val `$childSerializers` = ZensaTixResponse.`$childSerializers`
        var decoding = true
        var refererId: String? = null
        var refererType: String? = null
        // The element type is only known to the list serializer; the list covariance lets it reach the constructor.
        var ads: List<Nothing>? = null
        while (decoding) {
            // A key that never appears leaves its local at null, and the constructor receives that
            // null.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    refererId = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        refererId
                    )
                }

                1 -> {
                    refererType = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        refererType
                    )
                }

                2 -> {
                    // The cast is needed because $childSerializers holds serializers of unknown
                    // type. The decoded list is stored as it is.
                    @Suppress("UNCHECKED_CAST")
                    ads = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        `$childSerializers`[2].value as DeserializationStrategy<List<Nothing>?>,
                        ads
                    )
                }

                // Any index other than 0, 1, 2 or DECODE_DONE throws UnknownFieldException.
                DECODE_DONE -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure, and must come after the loop has reached
        // DECODE_DONE.
        composite.endStructure(descriptor)
        return ZensaTixResponse(
            refererId = refererId,
            refererType = refererType,
            ads = ads
        )
    }

    /**
     * Lists one serializer per element in descriptor order, each wrapped as nullable. Element 2 is
     * cast to KSerializer<Any> so that .nullable can be applied to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> =
        ZensaTixResponse.`$childSerializers`.let { `$childSerializers` ->
            arrayOf(
                String.serializer().nullable,
                String.serializer().nullable,
                (`$childSerializers`[2].value as KSerializer<Any>).nullable
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: ZensaTixResponse
    ) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Receives the same descriptor, so it writes elements with the indexes and names set up in
        // init.
        ZensaTixResponse.`write$Self$ZensaTixRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.zensatix.entities.ZensaTixResponse", this, 3)
        // The second argument, true, marks the element as optional. An absent key therefore
        // decodes to null instead of failing.
        generatedDescriptor.addElement("referer_id", true)
        generatedDescriptor.addElement("referer_type", true)
        generatedDescriptor.addElement("ads", true)
        descriptor = generatedDescriptor
    }
}
