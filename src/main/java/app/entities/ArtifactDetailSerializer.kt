/*
 * Converts ArtifactDetail values to and from any kotlinx.serialization format as a structure of
 * seven named elements. The descriptor fixes the element names, their order and which ones are
 * optional. deserialize takes elements in whatever order the decoder gives them, stores each in a
 * local, sets one bit per index, and then builds the object from the locals and that mask.
 * serialize opens the same structure and leaves the element writing to ArtifactDetail's own write
 * function. childSerializers lists a serializer for each index in descriptor order, reusing the
 * class's lazy child serializers for the two license sets.
 */
package app.entities

import app.cash.licensee.ArtifactDetail
import app.cash.licensee.ArtifactScm
import app.cash.licensee.SpdxLicense
import app.cash.licensee.UnknownLicense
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

@OptIn(InternalSerializationApi::class)
public object ArtifactDetailSerializer : GeneratedSerializer<ArtifactDetail> {

    /**
     * The index order here is the contract: the decode cases 0 to 6 and the childSerializers array
     * must use the same positions. The first three elements are required, and the last four are
     * marked optional, so an input may leave them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.cash.licensee.ArtifactDetail", this, 7).apply {
        addElement("groupId", false)
        addElement("artifactId", false)
        addElement("version", false)
        addElement("name", true)
        addElement("spdxLicenses", true)
        addElement("unknownLicenses", true)
        addElement("scm", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): ArtifactDetail {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Lazy serializers for the two sets at indexes 4 and 5, read through .value here and again
        // in childSerializers.
        val serializers = ArtifactDetail.`$childSerializers`
        var groupId: String? = null
        var artifactId: String? = null
        var version: String? = null
        var name: String? = null
        var spdxLicenses: Set<SpdxLicense>? = null
        var unknownLicenses: Set<UnknownLicense>? = null
        var scm: ArtifactScm? = null
        // Presence mask where bit n is set once element n has been read. Example: an input with
        // groupId, artifactId, version and scm gives 1 or 2 or 4 or 64 = 71.
        var boolBit = 0
        var decoding = true
        while (decoding) {
            // Elements may arrive in any order, and the loop ends only on DECODE_DONE. If an
            // element appears twice, the later read replaces the earlier local.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    groupId = compositeDecoder.decodeStringElement(descriptor, 0)
                    boolBit = boolBit or 1
                }
                1 -> {
                    artifactId = compositeDecoder.decodeStringElement(descriptor, 1)
                    boolBit = boolBit or (1 shl 1)
                }
                2 -> {
                    version = compositeDecoder.decodeStringElement(descriptor, 2)
                    boolBit = boolBit or (1 shl 2)
                }
                3 -> {
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded together with what was read before. The nullable variant stores an
                    // explicit null as null.
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), name)
                    boolBit = boolBit or (1 shl 3)
                }
                4 -> {
                    // This is the non-nullable decode call, so accepting or rejecting a null is
                    // left to the set serializer. The cast only restores the element type, which
                    // the untyped serializers array loses.
                    spdxLicenses = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4].value, spdxLicenses) as Set<SpdxLicense>?
                    boolBit = boolBit or (1 shl 4)
                }
                5 -> {
                    unknownLicenses = compositeDecoder.decodeSerializableElement(descriptor, 5, serializers[5].value, unknownLicenses) as Set<UnknownLicense>?
                    boolBit = boolBit or (1 shl 5)
                }
                6 -> {
                    scm = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, ArtifactScmSerializer, scm)
                    boolBit = boolBit or (1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Elements that never arrived stay null here. The mask goes first, then the locals in
        // descriptor order, then a trailing null.
        return ArtifactDetail(boolBit, groupId, artifactId, version, name, spdxLicenses, unknownLicenses, scm, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers1 = ArtifactDetail.`$childSerializers`
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            serializers1[4].value,
            serializers1[5].value,
            ArtifactScmSerializer.nullable
        )
    }

    /**
     * endStructure has to follow the write call so the format can close the object; in JSON, for
     * example, this writes the closing brace.
     */
    override fun serialize(encoder: Encoder, value: ArtifactDetail) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        ArtifactDetail.`write$Self$impl_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
