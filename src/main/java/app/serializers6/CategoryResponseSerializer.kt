/*
 * Converts CategoryResponse, whose four elements are all optional and nullable, to and from
 * kotlinx.serialization formats. The subcategories element reuses the serializer stored at index 3
 * of the class's own child-serializer table, which is how nested category lists are handled. The
 * three string elements use the standard String serializer made nullable. deserialize collects the
 * fields and a presence bitmask before building the object. serialize delegates field writing to
 * the class between beginStructure and endStructure.
 */
package app.serializers6

import fr.ixvator.repositories.categories.entities.CategoryResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CategoryResponseSerializer : GeneratedSerializer<CategoryResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.categories.models.CategoryResponse", this, 4).apply {
            addElement("id", true)
            addElement("label", true)
            addElement("name", true)
            addElement("subcategories", true)
        }


    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries are read through .value, and index 3 is cast to KSerializer<Any> only so that
        // nullable can wrap it.
        val childSerializers=CategoryResponse.`$childSerializers`
        return arrayOf(String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[3].value as KSerializer<Any>).nullable)}


    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CategoryResponse {
        val childSerializers=CategoryResponse.`$childSerializers`
        var bitMask0=0

        val compositeDecoder=decoder.beginStructure(descriptor)
        var id:String?=null
        var label:String?=null
        var name:String?=null
        var subcategories:List<CategoryResponse>?=null
        var readAll=true
        // Elements may arrive in any order, and each index n sets bit 1 shl n. Input with only id
        // and subcategories gives 1+8 = 9, an empty object gives 0, and any index past 3 raises
        // UnknownFieldException.
        while(readAll) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 ->{readAll=false}
                0 ->{id=compositeDecoder.decodeNullableSerializableElement(descriptor,0, String.serializer(), id)
                    bitMask0=bitMask0 or 1}
                1 ->{label=compositeDecoder.decodeNullableSerializableElement(descriptor,1, String.serializer(), label)
                    bitMask0=bitMask0 or 2}
                2 ->{name=compositeDecoder.decodeNullableSerializableElement(descriptor,2, String.serializer(), name)
                    bitMask0=bitMask0 or 4}
                3 ->{subcategories=compositeDecoder.decodeNullableSerializableElement(descriptor,3,childSerializers[3].value as DeserializationStrategy<List<CategoryResponse>>, subcategories)
                    bitMask0=bitMask0 or 8}
                else ->{throw UnknownFieldException(index)}}}
        // endStructure must follow the loop so the decoder finishes the object before the
        // constructor runs.
        compositeDecoder.endStructure(descriptor)
        // The bitmask tells the constructor which fields were present in the input.
        return CategoryResponse(bitMask0, id, label, name, subcategories, null)}


    override fun serialize(encoder: Encoder,value: CategoryResponse) {
        val compositeEncoder=encoder.beginStructure(descriptor)
        CategoryResponse.`write$Self$LegacyCategoriesRepository`(value,compositeEncoder,descriptor)
        compositeEncoder.endStructure(descriptor)}}
