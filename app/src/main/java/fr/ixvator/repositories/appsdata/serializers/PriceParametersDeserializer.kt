/*
 * Builds PriceParametersData from a JSON object keyed by id, keeping only each entry's "price"
 * value as a string.
 */
package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import fr.ixvator.repositories.appsdata.entity.PriceParameter
import fr.ixvator.repositories.appsdata.entity.PriceParametersData
import java.lang.reflect.Type

class PriceParametersDeserializer : JsonDeserializer<PriceParametersData> {
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): PriceParametersData {

        val priceParametersList = ArrayList<PriceParameter>()

        val jsonObject = json as JsonObject

        jsonObject.keySet().forEach { id ->
            val priceJsonObject = jsonObject.get(id).asJsonObject.get("price")

            priceParametersList.add(
                    PriceParameter(
                            id,
                            priceJsonObject.asString
                    )
            )
        }

        return PriceParametersData(priceParametersList)
    }
}
