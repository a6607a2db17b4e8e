/*
 * Converts ActivePlaceHolderRequest to and from any kotlinx format, using two optional elements,
 * user and user_agent, whose contents go through ActivePlaceHolderRequestUserSerializer and
 * ActivePlaceHolderRequestUserAgentSerializer. The init block builds the descriptor once, and both
 * directions rely on it. deserialize reads element indices until the decoder reports it is done
 * and records each element it sees as a bit in a mask. It then hands the mask and the values to
 * the class constructor. serialize opens a structure, lets the class's write$Self$ZalvaVo function
 * write the fields, and closes the structure.
 */
package com.fenlelia.domains.zalvavo.entities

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
 * Serializer for [ActivePlaceHolderRequest]
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ActivePlaceHolderRequestSerializer :
    GeneratedSerializer<ActivePlaceHolderRequest> {

    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderRequest",
            this,
            2
        )
        // The true flag marks each element optional, so input may leave either one out. The order
        // of addElement calls fixes index 0 for user and index 1 for user_agent, which deserialize
        // and childSerializers both depend on.
        pluginDescriptor.addElement("user", true)
        pluginDescriptor.addElement("user_agent", true)
        descriptor = pluginDescriptor
    }

    /**
     * Entries must follow the descriptor's index order. The nullable wrappers accept an explicit
     * null as well as an object.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ActivePlaceHolderRequestUserSerializer.nullable,
            ActivePlaceHolderRequestUserAgentSerializer.nullable
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
    override fun deserialize(decoder: Decoder): ActivePlaceHolderRequest {
        val _decoder = decoder.beginStructure(descriptor)
        var user: ActivePlaceHolderRequest.User? = null
        var userAgent: ActivePlaceHolderRequest.UserAgent? = null

        // Bit 0x1 records that user was read and 0x2 that user_agent was read. Input with only
        // user_agent gives a mask of 2. The mask goes to the constructor with the values, so it
        // can tell an absent element from one that was read.
        var _bitMask0 = 0
        var _loop = true
        while (_loop) {
            when (val _index = _decoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // A repeated user key reaches this branch again, passes the value read so far
                    // as the previous value, and sets the same bit.
                    user = _decoder.decodeNullableSerializableElement(descriptor, 0, ActivePlaceHolderRequestUserSerializer, user)
                    _bitMask0 = _bitMask0 or 0x1
                }

                1 -> {
                    userAgent = _decoder.decodeNullableSerializableElement(descriptor, 1, ActivePlaceHolderRequestUserAgentSerializer, userAgent)
                    _bitMask0 = _bitMask0 or 0x2
                }

                // DECODE_DONE ends the loop. Any index other than 0, 1 or DECODE_DONE throws
                // UnknownFieldException, and decoding stops there.
                CompositeDecoder.DECODE_DONE -> _loop = false
                else -> throw UnknownFieldException(_index)
            }
        }
        _decoder.endStructure(descriptor)
        // An element that never appeared is still null here, with its bit clear. The trailing null
        // fills the constructor's last parameter.
        return ActivePlaceHolderRequest(_bitMask0, user, userAgent, null)
    }
    override fun serialize(encoder: Encoder, value: ActivePlaceHolderRequest) {
        val _encoder = encoder.beginStructure(descriptor)
        // Field writing is delegated to the class itself and must run between beginStructure and
        // endStructure on the same descriptor.
        ActivePlaceHolderRequest.`write$Self$ZalvaVo`(value, _encoder, descriptor)
        _encoder.endStructure(descriptor)
    }
}
