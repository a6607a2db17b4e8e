/*
 * Converts ActivePlaceHolderResponse.ActivePlaceHolder, which has a required location_key and an
 * optional ad_categories list. The location key is handled by LocationKeySerializer. The list
 * serializer is taken from the class's own $childSerializers array, whose entries are read through
 * .value. deserialize gathers both elements, marks each one it sees in a bitmask, and passes the
 * mask and values to the constructor. serialize delegates writing to write$Self$ZalvaVo between
 * beginStructure and endStructure.
 */
package com.fenlelia.domains.zalvavo.entities

import zalvavo.serializers.LocationKeySerializer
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
 * Serializer for [ActivePlaceHolderResponse.ActivePlaceHolder]
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ActivePlaceHolderResponseActivePlaceHolderSerializer :
    GeneratedSerializer<ActivePlaceHolderResponse.ActivePlaceHolder> {

    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderResponse.ActivePlaceHolder",
            this,
            2
        )
        // The false flag makes location_key required, unlike ad_categories. Index 0 is
        // location_key and index 1 is ad_categories.
        pluginDescriptor.addElement("location_key", false)
        pluginDescriptor.addElement("ad_categories", true)
        descriptor = pluginDescriptor
    }

    /**
     * Index 1 is read from the class's $childSerializers entry and cast to KSerializer<Any> so
     * that .nullable can wrap it. Index 0 is not wrapped, so it takes no null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LocationKeySerializer,
            (ActivePlaceHolderResponse.ActivePlaceHolder.`$childSerializers`[1].value as KSerializer<Any>).nullable
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
    override fun deserialize(decoder: Decoder): ActivePlaceHolderResponse.ActivePlaceHolder {
        val _decoder = decoder.beginStructure(descriptor)
        // The array is fetched once, before the loop, and indexed only at position 1.
        val _childSerializers = ActivePlaceHolderResponse.ActivePlaceHolder.`$childSerializers`
        var locationKey: LocationKey? = null
        var adCategories: List<ActivePlaceHolderResponse.AdCategory>? = null

        var _bitMask0 = 0
        var _loop = true
        while (_loop) {
            when (val _index = _decoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // The non-nullable decode call is used here because location_key has no
                    // nullable serializer, so an explicit null is not accepted for it.
                    locationKey = _decoder.decodeSerializableElement(descriptor, 0, LocationKeySerializer, locationKey)
                    _bitMask0 = _bitMask0 or 0x1
                }

                1 -> {
                    // The cast assumes entry 1 deserializes a List of AdCategory. A literal null
                    // leaves adCategories null but still sets bit 0x2.
                    adCategories = _decoder.decodeNullableSerializableElement(descriptor, 1, _childSerializers[1].value as DeserializationStrategy<List<ActivePlaceHolderResponse.AdCategory>>, adCategories)
                    _bitMask0 = _bitMask0 or 0x2
                }

                // DECODE_DONE stops the loop. An index other than 0 or 1 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> _loop = false
                else -> throw UnknownFieldException(_index)
            }
        }
        _decoder.endStructure(descriptor)
        // If location_key never appeared, bit 0x1 is clear and locationKey is still null when it
        // reaches the constructor. Input with only location_key gives a mask of 1.
        return ActivePlaceHolderResponse.ActivePlaceHolder(
            _bitMask0,
            locationKey,
            adCategories,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: ActivePlaceHolderResponse.ActivePlaceHolder) {
        val _encoder = encoder.beginStructure(descriptor)
        // The class's write function emits the fields inside the structure opened just above.
        ActivePlaceHolderResponse.ActivePlaceHolder.`write$Self$ZalvaVo`(value, _encoder, descriptor)
        _encoder.endStructure(descriptor)
    }
}
