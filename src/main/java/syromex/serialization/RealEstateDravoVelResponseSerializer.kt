/*
 * Serializes and deserializes RealEstateDravoVelResponse through kotlinx.serialization's
 * GeneratedSerializer interface. The descriptor declares six elements whose indices 0 to 5 are
 * also used by the branches in deserialize and by the array from childSerializers, so all three
 * orders must stay aligned. Decoding accepts elements in whatever order the format yields them and
 * records in a bit mask which ones appeared. It then passes the mask and the values to the model's
 * constructor. Encoding is delegated entirely to the model's own write function.
 */
package syromex.serialization

import fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelResponse
import fr.ixvator.repositories.syromex.models.realestate.Reliability
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object RealEstateDravoVelResponseSerializer : GeneratedSerializer<RealEstateDravoVelResponse> {

    /**
     * The serial name and the element names are the keys used on the wire; the false argument
     * marks each element as required rather than optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelResponse",
        this, 6).apply {
        addElement("estimated_value", false)
        addElement("min_estimated_value", false)
        addElement("max_estimated_value", false)
        addElement("confidence_score", false)
        addElement("value_estimation_id", false)
        addElement("reliability", false)
    }

    override fun deserialize(decoder: Decoder): RealEstateDravoVelResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Entries of this array are lazy; only slot 5, the Reliability serializer, is read below.
        val childSerializers = RealEstateDravoVelResponse.`$childSerializers`
        // These defaults only stand in until an element is decoded; presence is recorded by the
        // mask, not by these values.
        var estimatedValue: Double = 0.0
        var minEstimatedValue: Double = 0.0
        var maxEstimatedValue: Double = 0.0
        var confidenceScore: Double = 0.0
        var valueEstimationId: String? = null
        var reliability: Reliability? = null
        // Bit mask of the elements read so far
        var seen: Int = 0
        // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the structure has no
        // more elements, which ends the loop.
        var complete: Boolean = true

        while (complete) {
            val element: Int = compositeDecoder.decodeElementIndex(descriptor)
            // Any index outside 0 to 5 reaches the else branch and throws UnknownFieldException,
            // so this when and the descriptor must list the same elements.
            when (element) {
                -1 -> complete = false
                0 -> {
                    estimatedValue = compositeDecoder.decodeDoubleElement(descriptor,
                        element)
                    // The bits 1, 2, 4, 8, 0x10 and 0x20 map to indices 0 to 5. For example, input
                    // holding only estimated_value and reliability gives seen = 1 or 0x20 = 0x21
                    // (33). A repeated key sets the same bit again, so a duplicate can change the
                    // value but leaves the mask unchanged.
                    seen = seen or 1
                }
                1 -> {
                    minEstimatedValue = compositeDecoder.decodeDoubleElement(descriptor,
                        element)
                    seen = seen or 2
                }
                2 -> {
                    maxEstimatedValue = compositeDecoder.decodeDoubleElement(descriptor,
                        element)
                    seen = seen or 4
                }
                3 -> {
                    confidenceScore = compositeDecoder.decodeDoubleElement(descriptor,
                        element)
                    seen = seen or 8
                }
                4 -> {
                    // Nullable decoding lets an explicit null be stored as null; the current value
                    // is passed in as the previous one.
                    valueEstimationId = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        element, StringSerializer, valueEstimationId)
                    seen = seen or 0x10
                }
                5 -> {
                    // Slot 5 is typed KSerializer<*>, so it is cast to a strategy that yields
                    // Reliability? before decoding.
                    reliability = compositeDecoder.decodeSerializableElement(descriptor,
                        element, childSerializers[5].value as DeserializationStrategy<Reliability?>, reliability)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // endStructure has to come after the loop, so the decoder finishes the structure before
        // the object is built.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first, then the six decoded values in element order, then a final null
        // argument.
        return RealEstateDravoVelResponse(seen, estimatedValue,
            minEstimatedValue, maxEstimatedValue,
            confidenceScore, valueEstimationId,
            reliability, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = RealEstateDravoVelResponse.`$childSerializers`
        val serializers: KSerializer<Double> = DoubleSerializer
        // The serializers follow element order 0 to 5: the four doubles share one
        // DoubleSerializer, the id uses a nullable String serializer to match String?, and
        // reliability reuses the model's own lazy entry.
        return arrayOf(serializers,
            serializers,
            serializers,
            serializers,
            StringSerializer.nullable,
            childSerializers[5].value)
    }

    override fun serialize(encoder: Encoder, value: RealEstateDravoVelResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The model's static write function writes each field, using this descriptor for the
        // element indices, between the calls that open and close the structure.
        RealEstateDravoVelResponse.`write$Self$SyroMexRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
