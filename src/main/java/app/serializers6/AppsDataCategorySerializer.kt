/*
 * Converts AppsDataCategory to and from any kotlinx.serialization format by describing its five
 * string fields explicitly. The descriptor fixes the element names and indices, and
 * childSerializers lists one serializer per index in the same order. deserialize reads elements in
 * whatever order the decoder yields them and records each index it sees in a bitmask. serialize
 * hands the field writing to the class's own write method, called between beginStructure and
 * endStructure.
 */
package app.serializers6

import fr.ixvator.repositories.categories.models.AppsDataCategory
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
object AppsDataCategorySerializer:GeneratedSerializer<AppsDataCategory> {override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.categories.models.AppsDataCategory",this,5).apply{addElement("categoryChannel",false)
        addElement("categoryId",false)
        addElement("categoryLabel",false)
        addElement("categoryLevel",false)
        addElement("categoryParent",true)}


    /**
     * The order must match the descriptor indices, and only categoryParent's serializer accepts
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable)


    override fun deserialize(decoder: Decoder): AppsDataCategory {var bitMask0 = 0

        val compositeDecoder=decoder.beginStructure(descriptor)
        var categoryChannel:String?=null
        var categoryId:String?=null
        var categoryLabel:String?=null
        var categoryLevel:String?=null
        var categoryParent:String?=null
        var readAll=true
        while(readAll) {
            // decodeElementIndex yields -1 once no elements remain, and each index n sets bit 1
            // shl n. So input with the four required fields and no categoryParent gives a mask of
            // 1+2+4+8 = 15.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 ->{readAll=false}
                0 ->{categoryChannel=compositeDecoder.decodeStringElement(descriptor,0)
                    bitMask0=bitMask0 or 1}
                1 ->{categoryId=compositeDecoder.decodeStringElement(descriptor,1)
                    bitMask0=bitMask0 or 2}
                2 ->{categoryLabel=compositeDecoder.decodeStringElement(descriptor,2)
                    bitMask0=bitMask0 or 4}
                3 ->{categoryLevel=compositeDecoder.decodeStringElement(descriptor,3)
                    bitMask0=bitMask0 or 8}
                // An explicit null still sets bit 16, so a present null is distinct from an absent
                // field in the mask.
                4 ->{categoryParent=compositeDecoder.decodeNullableSerializableElement(descriptor,4, String.serializer(), categoryParent)
                    bitMask0=bitMask0 or 16}
                else ->{throw UnknownFieldException(index)}}}
        compositeDecoder.endStructure(descriptor)
        // The bitmask tells the constructor which fields were present in the input.
        return AppsDataCategory(bitMask0,
            categoryChannel,
            categoryId,
            categoryLabel,
            categoryLevel,
            categoryParent,
            null)}


    override fun serialize(encoder: Encoder,value: AppsDataCategory) {
        val compositeEncoder=encoder.beginStructure(descriptor)
        AppsDataCategory.`write$Self$LegacyCategoriesRepository`(value,compositeEncoder,descriptor)
        compositeEncoder.endStructure(descriptor)}}
