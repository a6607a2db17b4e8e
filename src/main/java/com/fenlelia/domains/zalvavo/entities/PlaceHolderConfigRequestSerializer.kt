/*
 * Converts PlaceHolderConfigRequest, which has four optional elements: a locations list of strings
 * plus classified, user and user_agent objects. Those objects go through ClassifiedSerializer,
 * UserSerializer and UserAgentSerializer. The locations serializer comes from the class's
 * $childSerializers array. deserialize reads indices 0 to 3 in whatever order the decoder reports
 * them, sets one mask bit per element seen, and hands the mask and values to the constructor.
 * serialize lets the class's write$Self$ZalvaVo function write the fields between beginStructure
 * and endStructure.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Serializer for [PlaceHolderConfigRequest]
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PlaceHolderConfigRequestSerializer :
    GeneratedSerializer<PlaceHolderConfigRequest> {

    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest",
            this,
            4
        )
        // All four elements are optional. Their declaration order sets the indices: locations 0,
        // classified 1, user 2 and user_agent 3.
        pluginDescriptor.addElement("locations", true)
        pluginDescriptor.addElement("classified", true)
        pluginDescriptor.addElement("user", true)
        pluginDescriptor.addElement("user_agent", true)
        descriptor = pluginDescriptor
    }

    /**
     * Entry 0 is taken unwrapped from the class's $childSerializers, so locations accepts no null.
     * The other three are wrapped in .nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PlaceHolderConfigRequest.`$childSerializers`[0].value,
            ClassifiedSerializer.nullable,
            UserSerializer.nullable,
            UserAgentSerializer.nullable
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
    override fun deserialize(decoder: Decoder): PlaceHolderConfigRequest {
        val _decoder = decoder.beginStructure(descriptor)
        // The array is looked up once and reused inside the loop for index 0.
        val _childSerializers = PlaceHolderConfigRequest.`$childSerializers`
        var locations: List<String>? = null
        var classified: PlaceHolderConfigRequest.Classified? = null
        var user: PlaceHolderConfigRequest.User? = null
        var userAgent: PlaceHolderConfigRequest.UserAgent? = null

        var _bitMask0 = 0
        var _loop = true
        while (_loop) {
            when (val _index = _decoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // The non-nullable decode call is used here, and the cast assumes entry 0
                    // deserializes a List of String. A null literal for locations therefore does
                    // not go through a nullable wrapper.
                    locations = _decoder.decodeSerializableElement(descriptor, 0, _childSerializers[0].value as DeserializationStrategy<List<String>>, locations)
                    _bitMask0 = _bitMask0 or 0x1
                }

                1 -> {
                    // classified, user and user_agent each accept an explicit null, which still
                    // sets their bit.
                    classified = _decoder.decodeNullableSerializableElement(descriptor, 1, ClassifiedSerializer, classified)
                    _bitMask0 = _bitMask0 or 0x2
                }

                2 -> {
                    user = _decoder.decodeNullableSerializableElement(descriptor, 2, UserSerializer, user)
                    _bitMask0 = _bitMask0 or 0x4
                }

                3 -> {
                    userAgent = _decoder.decodeNullableSerializableElement(descriptor, 3, UserAgentSerializer, userAgent)
                    // The bits are 0x1 for locations, 0x2 for classified, 0x4 for user and 0x8 for
                    // user_agent. Input with only locations and user gives 0x1 | 0x4 = 5, and a
                    // full object gives 0xF.
                    _bitMask0 = _bitMask0 or 0x8
                }

                // The loop ends only on DECODE_DONE. Any index above 3 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> _loop = false
                else -> throw UnknownFieldException(_index)
            }
        }
        _decoder.endStructure(descriptor)
        // Elements that never appeared reach the constructor as null with their bit clear. The
        // final null fills its last parameter.
        return PlaceHolderConfigRequest(
            _bitMask0,
            locations,
            classified,
            user,
            userAgent,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: PlaceHolderConfigRequest) {
        val _encoder = encoder.beginStructure(descriptor)
        // Field output is delegated to the class and must stay between beginStructure and
        // endStructure on this descriptor.
        PlaceHolderConfigRequest.`write$Self$ZalvaVo`(value, _encoder, descriptor)
        _encoder.endStructure(descriptor)
    }
}
