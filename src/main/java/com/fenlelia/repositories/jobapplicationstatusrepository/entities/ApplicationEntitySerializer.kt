/*
 * Reads and writes one application entry as a six-field object. The descriptor names the fields,
 * and childSerializers lists their serializers in the same index order. deserialize collects
 * values in whatever order the decoder reports them and records each index as a bit in a mask. It
 * builds the entity only when all six bits are set. serialize passes the writing to the entity's
 * own write$Self.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import app.jobstatus.JobAdPolymorphicSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ApplicationEntitySerializer : GeneratedSerializer<ApplicationsListEntity.ApplicationEntity> {

    /**
     * Passing this lets the descriptor take its element descriptors from childSerializers. The
     * addElement order here and the array order there must therefore stay aligned; for example,
     * index 3 is ad_status in both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationsListEntity.ApplicationEntity",
        this,
        6
    ).apply {
        addElement("ad", isOptional = false)
        addElement("user_id", isOptional = false)
        addElement("id", isOptional = false)
        addElement("ad_status", isOptional = false)
        addElement("application_status", isOptional = false)
        addElement("application_date", isOptional = false)
    }

    /**
     * The ad uses JobAdPolymorphicSerializer and ad_status uses AdStatusSerializer; the other four
     * elements are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JobAdPolymorphicSerializer,
        String.serializer(),
        String.serializer(),
        AdStatusSerializer,
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): ApplicationsListEntity.ApplicationEntity {
        // Bit n is set once element n is read: ad (0) sets 1, ad_status (3) sets 8, and
        // application_date (5) sets 0x20.
        var seen = 0
        var jobAdValue: JobAdEntity? = null
        var userIdValue: String? = null
        var applicationIdValue: String? = null
        var adStatusValue: ApplicationsListEntity.ApplicationEntity.AdStatus? = null
        var applicationStatusValue: String? = null
        var applicationDateValue: String? = null

        // decodeStructure opens the object, runs the loop and ends the structure afterwards. The
        // values live in the outer vars so they remain available after the block.
        decoder.decodeStructure(descriptor) {
            var stop = false
            while (!stop) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The earlier value is passed in, so a repeated "ad" key is decoded with
                        // the previous result available. A repeated string key simply overwrites.
                        jobAdValue = decodeSerializableElement(
                            descriptor,
                            0,
                            JobAdPolymorphicSerializer,
                            jobAdValue
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        userIdValue = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        applicationIdValue = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        adStatusValue = decodeSerializableElement(
                            descriptor,
                            3,
                            AdStatusSerializer,
                            adStatusValue
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        applicationStatusValue = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        applicationDateValue = decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }

                    // DECODE_DONE ends the loop; any index not listed here raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> stop = true
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // All six elements are required
        if ((seen and 0x3f) != 0x3f) {
            // Example: input without ad_status leaves seen at 0x37, which differs from 0x3f. The
            // helper compares the two masks to name the missing element from the descriptor.
            throwMissingFieldException(seen, 0x3f, descriptor)
        }

        // The non-null assertions depend on the mask check, because each bit is set only right
        // after its variable has been assigned.
        return ApplicationsListEntity.ApplicationEntity(
            jobAd = jobAdValue!!,
            userId = userIdValue!!,
            technicalId = applicationIdValue!!,
            adStatus = adStatusValue!!,
            applicationStatus = applicationStatusValue!!,
            applicationDate = applicationDateValue!!,
        )
    }

    override fun serialize(encoder: Encoder, value: ApplicationsListEntity.ApplicationEntity) {
        encoder.encodeStructure(descriptor) {
            // write$Self writes the fields into the composite encoder that encodeStructure opened
            // and closes afterwards.
            ApplicationsListEntity.ApplicationEntity.`write$Self`(value, this, descriptor)
        }
    }
}
