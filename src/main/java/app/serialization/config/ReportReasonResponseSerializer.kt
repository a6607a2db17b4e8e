/*
 * Serializer for ReportReasonResponse with three optional, nullable elements: key, label and
 * sub_reasons. Decoding walks the elements in the order the decoder reports them, leaves any
 * absent one null and builds the object with no missing-field check. The serializer for the
 * SubReasonResponse list comes from index 2 of the class's lazy $childSerializers array, which
 * both deserialize and childSerializers read. Encoding is handed to write$Self between
 * beginStructure and endStructure.
 */
package app.serialization.config

import com.fenlelia.repository.report.api.ReportReasonResponse
import com.fenlelia.repository.report.api.SubReasonResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
internal object ReportReasonResponseSerializer : GeneratedSerializer<ReportReasonResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlelia.repository.report.api.ReportReasonResponse", ReportReasonResponseSerializer, 3).apply {
        // All three elements are optional, so an empty object decodes to key, label and subReasons
        // all null.
        addElement("key", isOptional = true)
        addElement("label", isOptional = true)
        addElement("sub_reasons", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): ReportReasonResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // The lazy entries are only resolved through .value when sub_reasons actually appears in
        // the input.
        val childSerializers: Array<Lazy<KSerializer<*>>> = ReportReasonResponse.`$childSerializers`
        var key: String? = null
        var label: String? = null
        var subReasons: List<SubReasonResponse>? = null
        var loop = true
        while (loop) {
            val i: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (i) {
                -1 -> loop = false
                // An absent key and an explicit null both leave key as null.
                0 -> key = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, key)
                1 -> label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                // The cast matches only while index 2 of $childSerializers stays the
                // List<SubReasonResponse> serializer.
                2 -> subReasons = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2].value as DeserializationStrategy<List<SubReasonResponse>>, subReasons)
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Any subset of the three fields, including none, is accepted here.
        return ReportReasonResponse(
            key = key,
            label = label,
            subReasons = subReasons
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers: Array<Lazy<KSerializer<*>>> = ReportReasonResponse.`$childSerializers`
        // Each element serializer is wrapped with nullable, in descriptor index order, to match
        // the nullable properties.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            (childSerializers.get(2).value as KSerializer<List<SubReasonResponse>>).nullable
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ReportReasonResponse
    ) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        ReportReasonResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
