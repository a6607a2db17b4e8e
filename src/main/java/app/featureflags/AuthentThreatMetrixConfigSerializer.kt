/*
 * Converts AuthentThreatMetrixConfig to and from kotlinx.serialization formats under seven
 * snake_case names, each marked optional. The descriptor fixes the element names and their
 * indexes, and childSerializers gives the value type for each index in the same order. deserialize
 * reads elements in whatever order the decoder reports them, records in a bit mask which ones were
 * read, and passes that mask to the config constructor together with the values. serialize leaves
 * field writing to the config's write$Self$Config. The Suppress annotation lets the file call
 * members that are not normally visible, such as that mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.featureflags

import fr.ixvator.config.entity.AuthentThreatMetrixConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AuthentThreatMetrixConfigSerializer : GeneratedSerializer<AuthentThreatMetrixConfig> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.config.entity.AuthentThreatMetrixConfig",
        generatedSerializer = AuthentThreatMetrixConfigSerializer,
        elementsCount = 7
    ).apply {
        // Index 0 is org_id and index 6 is connection_timeout_in_seconds; the branches in
        // deserialize and the childSerializers array depend on exactly this numbering.
        addElement(elementName = "org_id", isOptional = true)
        addElement(elementName = "should_initialize", isOptional = true)
        addElement(elementName = "fps_server", isOptional = true)
        addElement(elementName = "profile_timeout_in_seconds", isOptional = true)
        addElement(elementName = "should_record_exception", isOptional = true)
        addElement(elementName = "screen_off_timeout_in_seconds", isOptional = true)
        addElement(elementName = "connection_timeout_in_seconds", isOptional = true)
    }

    /**
     * Each entry is the value type for the element with the same index, for example index 3,
     * profile_timeout_in_seconds, is an Int, so reordering these entries without also reordering
     * the descriptor mismatches the types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            Int.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): AuthentThreatMetrixConfig {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read; for example, input holding only org_id and
        // fps_server gives 0b101, which is 5.
        var bitMask = 0b0
        var orgId: String? = null
        // Fallbacks of false, 0 and null are what the constructor receives for any element missing
        // from the input.
        var shouldInitialize: Boolean = false
        var fPSServer: String? = null
        var profileTimeoutInSeconds: Int = 0
        var shouldRecordException: Boolean = false
        var screenOffTimeoutInSeconds: Int = 0
        var connectionTimeoutInSeconds: Int = 0
        var shouldDecode = true
        
        // Runs until the decoder returns DECODE_DONE; a repeated key overwrites the earlier value
        // and sets the same bit again.
        while (shouldDecode) {
            // Any index outside 0..6 stops decoding with UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor = descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    orgId = decoder.decodeStringElement(descriptor = descriptor, index = 0)
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    shouldInitialize = decoder.decodeBooleanElement(descriptor = descriptor, index = 1)
                    bitMask = bitMask or 0b10
                }
                2 -> {
                    fPSServer = decoder.decodeStringElement(descriptor = descriptor, index = 2)
                    bitMask = bitMask or 0b100
                }
                3 -> {
                    profileTimeoutInSeconds = decoder.decodeIntElement(descriptor = descriptor, index = 3)
                    bitMask = bitMask or 0b1000
                }
                4 -> {
                    shouldRecordException = decoder.decodeBooleanElement(descriptor = descriptor, index = 4)
                    bitMask = bitMask or 0b10000
                }
                5 -> {
                    screenOffTimeoutInSeconds = decoder.decodeIntElement(descriptor = descriptor, index = 5)
                    bitMask = bitMask or 0b100000
                }
                6 -> {
                    connectionTimeoutInSeconds = decoder.decodeIntElement(descriptor = descriptor, index = 6)
                    bitMask = bitMask or 0b1000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Pairs with the beginStructure call above and must run after the loop, before the value
        // is built.
        decoder.endStructure(descriptor)
        // Arguments are the mask, then the seven values in element order, then a trailing null.
        return AuthentThreatMetrixConfig(
            bitMask,
            orgId,
            shouldInitialize,
            fPSServer,
            profileTimeoutInSeconds,
            shouldRecordException,
            screenOffTimeoutInSeconds,
            connectionTimeoutInSeconds,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: AuthentThreatMetrixConfig) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // This serializer only opens and closes the structure on the shared descriptor; the config
        // class writes its own fields in between.
        AuthentThreatMetrixConfig.`write$Self$Config`(
            value,
            encoder,
            descriptor
        )
        encoder.endStructure(descriptor)
    }
}
