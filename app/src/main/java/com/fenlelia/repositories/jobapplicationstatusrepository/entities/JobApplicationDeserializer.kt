/*
 * Decides, per JSON item, whether to decode it as an ApiAd or an InactiveJobAd by reading its
 * status field.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import fr.ixvator.repositories.commonmodels.search.response.ApiAd

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Deserializes a job application item based on its status.
 */
internal object JobApplicationDeserializer :
    JsonContentPolymorphicSerializer<Any>(Any::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Any> {
        // A missing or null status gives null, and any value but the exact string active (for
        // example Active or expired) falls to InactiveJobAd. A non-object element or a
        // non-primitive status throws.
        return when (element.jsonObject[STATUS]?.jsonPrimitive?.contentOrNull) {
            ACTIVE -> ApiAd.serializer()
            DELETED -> InactiveJobAd.serializer()
            else -> InactiveJobAd.serializer()
        }
    }

    const val ACTIVE = "active"
    const val DELETED = "deleted"
    const val STATUS = "status"
}
