/*
 * kotlinx.serialization serializer for MapNavigator.Args with four elements: ad, geometry,
 * searchRequestModelId and pointOfInterestFetchingStrategy. Decoding accepts elements in whatever
 * order the format delivers them and records each decoded index in a bit mask. That mask is passed
 * as the first constructor argument alongside the decoded values. Encoding is handed entirely to
 * the Args class's own write method.
 */
package locationmap.nav

import fr.ixvator.core.ad.Ad
import fr.ixvator.features.locationmap.MapNavigator
import fr.ixvator.features.locationmap.PointOfInterestFetchingStrategy
import fr.ixvator.libraries.corelocationmap.DrawableGeometry
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [MapNavigator.Args].
 */
public object MapArgsSerializer : GeneratedSerializer<MapNavigator.Args> {

    /**
     * The serial name and element order define the structure that both directions use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.features.locationmap.MapNavigator.Args",
        MapArgsSerializer,
        4
    ).apply {
        // The second argument is isOptional, so ad is the only required element. The three that
        // follow are marked optional.
        addElement(
            "ad",
            false
        )
        addElement(
            "geometry",
            true
        )
        addElement(
            "searchRequestModelId",
            true
        )
        addElement(
            "pointOfInterestFetchingStrategy",
            true
        )
    }

    /**
     * Order must match the descriptor's indices. Geometry's serializer comes from index 1 of the
     * lazily built Args child-serializer table and is wrapped as nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AdSerializer,
        (MapNavigator.Args.`$childSerializers`[1].value as KSerializer<DrawableGeometry>).nullable,
        Long.serializer().nullable,
        PointOfInterestFetchingStrategySerializer
    )

    @Suppress(
        "DEPRECATION_ERROR",
        "DEPRECATION",
        "UNCHECKED_CAST"
    )
    override fun deserialize(decoder: Decoder): MapNavigator.Args {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val localSerializersFieldDatas: Array<Lazy<KSerializer<*>>> = MapNavigator.Args.`$childSerializers`
        // Bit n is set once element n has been decoded. For example, input carrying only ad and
        // searchRequestModelId yields 0x1 or 0x4 = 5.
        var localBitField0: Int = 0
        var localInput0: Ad? = null
        var localInput1: DrawableGeometry? = null
        var localInput2: Long? = null
        var localInput3: PointOfInterestFetchingStrategy? = null
        var localInput4: Int
        var localLoop: Boolean = true
        while (localLoop) {
            // Returns the next present element's index, or DECODE_DONE when the structure ends.
            localInput4 = compositeDecoder.decodeElementIndex(descriptor)
            // Any index outside 0..3 throws UnknownFieldException and aborts decoding.
            when (localInput4) {

                CompositeDecoder.DECODE_DONE -> {
                    localLoop = false
                }

                0 -> {
                    // The previous value is passed in, so a repeated element is decoded with the
                    // earlier result available.
                    localInput0 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        AdSerializer,
                        localInput0
                    )
                    localBitField0 = localBitField0 or 0x00000001
                }

                1 -> {
                    localInput1 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        localSerializersFieldDatas[1].value as DeserializationStrategy<DrawableGeometry>,
                        localInput1
                    )
                    localBitField0 = localBitField0 or 0x00000002
                }

                2 -> {
                    localInput2 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Long.serializer(),
                        localInput2
                    )
                    localBitField0 = localBitField0 or 0x00000004
                }

                3 -> {
                    localInput3 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        PointOfInterestFetchingStrategySerializer,
                        localInput3
                    )
                    localBitField0 = localBitField0 or 0x00000008
                }

                else -> throw UnknownFieldException(localInput4)
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        compositeDecoder.endStructure(descriptor)
        // Elements never seen stay null in their locals, and the bit mask tells the constructor
        // which ones were actually read.
        return MapNavigator.Args(
            localBitField0,
            localInput0,
            localInput1,
            localInput2,
            localInput3,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: MapNavigator.Args) {
        val localDesc: SerialDescriptor = descriptor
        val localOutput: CompositeEncoder = encoder.beginStructure(localDesc)
        // Field writing is done by Args itself, between opening and closing the structure.
        MapNavigator.Args.`write$Self$LocationMap_release`(value, localOutput, localDesc)
        localOutput.endStructure(localDesc)
    }
}
