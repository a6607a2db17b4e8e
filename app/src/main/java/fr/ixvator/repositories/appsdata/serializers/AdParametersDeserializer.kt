/*
 * Turns a JSON object keyed by category id into AdParametersData, pairing each id with an
 * AdParameter that a separate plain Gson instance binds from that entry's object. The top level is
 * walked by hand because its keys are data, while each value has a fixed shape that reflection can
 * map.
 */
package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import fr.ixvator.repositories.appsdata.entity.AdParameter
import fr.ixvator.repositories.appsdata.entity.AdParameters
import fr.ixvator.repositories.appsdata.entity.AdParametersData
import java.lang.reflect.Type

class AdParametersDeserializer : JsonDeserializer<AdParametersData> {

    /**
     * Created once for each deserializer instance and reused for every entry; it has no custom
     * adapters, so AdParameter is bound by reflection on its fields.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdParametersData {

        val adParametersList = ArrayList<AdParameters>()

        val jsonObject = json as JsonObject

        for (id in jsonObject.keySet()) {
            // adParameter
            val adParametersJsonObject = jsonObject.get(id)
            // asJsonObject throws if a category's value is not an object, which aborts the whole
            // result.
            val adParametersObject = adParametersJsonObject.asJsonObject
            val categoryId = id

            val adParameterFromJson = convertAdParameterFromJson(adParametersObject)

            adParametersList.add(
                AdParameters(
                    categoryId,
                    adParameterFromJson
                )
            )
        }
        return AdParametersData(adParametersList)
    }

    private fun convertAdParameterFromJson(adParameterJson: JsonObject): AdParameter {
        return gson.fromJson(adParameterJson, AdParameter::class.java)
    }
}
