/*
 * Converts ActivePlaceHolderRequest.UserAgent, with two optional nullable string elements,
 * device_type and version. ActivePlaceHolderRequestSerializer uses this object for its user_agent
 * element. deserialize loops over the indices the decoder reports, stores each string and sets a
 * presence bit. It then passes the bitmask and both values to the UserAgent constructor. serialize
 * wraps the class's own write function in beginStructure and endStructure.
 */
package com.fenlelia.domains.zalvavo.entities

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

/**
 * Serializer for [ActivePlaceHolderRequest.UserAgent]
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ActivePlaceHolderRequestUserAgentSerializer :
    GeneratedSerializer<ActivePlaceHolderRequest.UserAgent> {

    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderRequest.UserAgent",
            this,
            2
        )
        // Both elements are optional, so an empty object decodes to a UserAgent with null fields
        // and a mask of 0. Declaration order fixes device_type at index 0 and version at index 1.
        pluginDescriptor.addElement("device_type", true)
        pluginDescriptor.addElement("version", true)
        descriptor = pluginDescriptor
    }

    /**
     * Two nullable String serializers, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
    override fun deserialize(decoder: Decoder): ActivePlaceHolderRequest.UserAgent {
        val _decoder = decoder.beginStructure(descriptor)
        var deviceType: String? = null
        var version: String? = null

        // Each bit marks one element that was read: 0x1 for device_type and 0x2 for version. Input
        // with both elements gives 0x3, and input with only version gives 0x2.
        var _bitMask0 = 0
        var _loop = true
        while (_loop) {
            when (val _index = _decoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // The plain String serializer goes to the nullable decode call, so a literal
                    // null in the input stores null and still sets bit 0x1.
                    deviceType = _decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), deviceType)
                    _bitMask0 = _bitMask0 or 0x1
                }

                1 -> {
                    version = _decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), version)
                    _bitMask0 = _bitMask0 or 0x2
                }

                // Only indices 0 and 1 are known. Any other index raises UnknownFieldException
                // instead of being skipped.
                CompositeDecoder.DECODE_DONE -> _loop = false
                else -> throw UnknownFieldException(_index)
            }
        }
        _decoder.endStructure(descriptor)
        // The mask comes first so the constructor receives which fields were present along with
        // their values. The final null fills the last parameter.
        return ActivePlaceHolderRequest.UserAgent(
            _bitMask0,
            deviceType,
            version,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: ActivePlaceHolderRequest.UserAgent) {
        val _encoder = encoder.beginStructure(descriptor)
        ActivePlaceHolderRequest.UserAgent.`write$Self$ZalvaVo`(value, _encoder, descriptor)
        _encoder.endStructure(descriptor)
    }
}
