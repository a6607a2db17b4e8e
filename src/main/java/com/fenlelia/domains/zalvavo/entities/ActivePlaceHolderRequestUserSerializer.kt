/*
 * Converts ActivePlaceHolderRequest.User, an object with three optional nullable string elements:
 * user_id, pseudo and firstname. ActivePlaceHolderRequestSerializer uses this object for its user
 * element. The descriptor is built once in init, and both directions rely on it. deserialize
 * collects each element the decoder reports into a local variable and ORs a matching bit into a
 * mask. The constructor then receives the mask and all three values. serialize delegates the field
 * writes to User.write$Self$ZalvaVo inside one structure.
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
 * Serializer for [ActivePlaceHolderRequest.User]
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ActivePlaceHolderRequestUserSerializer :
    GeneratedSerializer<ActivePlaceHolderRequest.User> {

    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderRequest.User",
            this,
            3
        )
        // The serial key is firstname in lowercase, while the local variable below is firstName.
        // The order here fixes the indices: user_id at 0, pseudo at 1 and firstname at 2.
        pluginDescriptor.addElement("user_id", true)
        pluginDescriptor.addElement("pseudo", true)
        pluginDescriptor.addElement("firstname", true)
        descriptor = pluginDescriptor
    }

    /**
     * Three nullable String serializers, one per element, listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
    override fun deserialize(decoder: Decoder): ActivePlaceHolderRequest.User {
        val _decoder = decoder.beginStructure(descriptor)
        var userId: String? = null
        var pseudo: String? = null
        var firstName: String? = null

        // Bits 0x1, 0x2 and 0x4 stand for user_id, pseudo and firstname. For input holding pseudo
        // and firstname but no user_id, the mask ends as 0x2 | 0x4 = 6, and userId stays null.
        var _bitMask0 = 0
        var _loop = true
        while (_loop) {
            when (val _index = _decoder.decodeElementIndex(descriptor)) {
                0 -> {
                    userId = _decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), userId)
                    _bitMask0 = _bitMask0 or 0x1
                }

                1 -> {
                    pseudo = _decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), pseudo)
                    _bitMask0 = _bitMask0 or 0x2
                }

                // Index 2 is the last known element, so the mask can reach at most 0x7.
                2 -> {
                    firstName = _decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), firstName)
                    _bitMask0 = _bitMask0 or 0x4
                }

                // The loop runs until the decoder reports DECODE_DONE. An index above 2 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> _loop = false
                else -> throw UnknownFieldException(_index)
            }
        }
        _decoder.endStructure(descriptor)
        // All three values may be null: either absent, with their bit clear, or given as an
        // explicit null, with their bit set. The mask is what tells these two cases apart.
        return ActivePlaceHolderRequest.User(
            _bitMask0,
            userId,
            pseudo,
            firstName,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: ActivePlaceHolderRequest.User) {
        val _encoder = encoder.beginStructure(descriptor)
        // The encoder structure must be open before the class writes its fields and closed
        // afterwards.
        ActivePlaceHolderRequest.User.`write$Self$ZalvaVo`(value, _encoder, descriptor)
        _encoder.endStructure(descriptor)
    }
}
