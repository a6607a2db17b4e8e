/*
 * Converts VehicleVersionInfoRequest to and from kotlinx.serialization formats using one
 * descriptor of four elements: a required regdate and three optional, nullable model strings. The
 * descriptor is built once in init and shared by both directions. Decoding reads elements in
 * whatever order the decoder reports them, records each seen index in a bit mask, and passes the
 * mask with the values to the class's constructor. Encoding opens the structure, lets the class's
 * own write method emit the fields, then closes it.
 */
package app.vehicle2

import fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest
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
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal, experimental kotlinx APIs.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VehicleVersionInfoRequestSerializer : GeneratedSerializer<VehicleVersionInfoRequest> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 4 must match the addElement calls below, and passing this lets the
        // descriptor obtain child descriptors from childSerializers.
        val messageCache = PluginGeneratedSerialDescriptor(
            "fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest",
            this,
            4
        )
        // The order of these calls fixes indices 0 to 3 used in deserialize and childSerializers;
        // the boolean marks the element as optional, so only regdate is required.
        messageCache.addElement("regdate", false)
        messageCache.addElement("argus_car_model", true)
        messageCache.addElement("argus_moto_model", true)
        messageCache.addElement("argus_utility_model", true)
        descriptor = messageCache
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): VehicleVersionInfoRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seenElements = 0
        var regdate: String? = null
        var carModel: String? = null
        var motoModel: String? = null
        var utilityModel: String? = null
        var decoding = true
        // Formats may return indices in any order; a repeated key simply overwrites the earlier
        // value.
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    regdate = compositeDecoder.decodeStringElement(descriptor, 0)
                    // With regdate and argus_moto_model present, the mask ends as 1 or 4 = 5.
                    seenElements = seenElements or 1
                }
                1 -> {
                    // The current value is passed as the previous value, so it is null unless the
                    // key repeats.
                    carModel = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), carModel)
                    seenElements = seenElements or 2
                }
                2 -> {
                    motoModel = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), motoModel)
                    seenElements = seenElements or 4
                }
                3 -> {
                    utilityModel = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), utilityModel)
                    seenElements = seenElements or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must follow the loop so the decoder can finish reading the structure.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first so the constructor knows which elements appeared, and null is passed
        // for its last parameter.
        return VehicleVersionInfoRequest(seenElements, regdate, carModel, motoModel, utilityModel, null)
    }

    /**
     * Order matches the element indices: a plain String for regdate and nullable Strings for the
     * three models.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: VehicleVersionInfoRequest) {
        val serialDescriptor = descriptor
        val output = encoder.beginStructure(serialDescriptor)
        // Field writing is delegated to the class's own write method, called with the same
        // descriptor opened above.
        VehicleVersionInfoRequest.`write$Self$VehicleArgus`(value, output, serialDescriptor)
        output.endStructure(serialDescriptor)
    }
}
