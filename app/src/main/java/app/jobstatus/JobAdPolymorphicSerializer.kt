/*
 * Picks a decoder for each JSON job ad from its "status" string: "active" yields ApiAd, while any
 * other value, or a missing or null status, yields InactiveJobAd; results are typed only as Any.
 */
package app.jobstatus

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.InactiveJobAd
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object JobAdPolymorphicSerializer : JsonContentPolymorphicSerializer<Any>(Any::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Any> {
        // Throws unless the element is a JSON object whose status, if present, is a primitive.
        val elementStatus = element.jsonObject["status"]?.jsonPrimitive?.contentOrNull
        return when (elementStatus) {
            "active" -> ApiAd.serializer()
            "deleted" -> InactiveJobAd.serializer()
            else -> InactiveJobAd.serializer()
        }
    }
}
