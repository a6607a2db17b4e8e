/*
 * Converts a JSON object keyed by region id into a RegionList. A plain Gson instance binds each
 * entry's object to a Region, which is paired with its id in a RegionData, and the entries keep
 * the JSON key order.
 */
package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import fr.ixvator.repositories.appsdata.entity.Region
import fr.ixvator.repositories.appsdata.entity.RegionData
import fr.ixvator.repositories.appsdata.entity.RegionList
import java.lang.reflect.Type

class RegionsDeserializer : JsonDeserializer<RegionList> {

    /**
     * Built once and reused for every region; it has no custom adapters, so Region is mapped by
     * reflection on its fields.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RegionList {

        val regions = ArrayList<RegionData>()

        val jsonObject = json as JsonObject

        jsonObject.keySet().forEach { id ->
            // region
            val regionJsonObject = jsonObject.get(id).asJsonObject
            regions.add(
                RegionData(
                    id,
                    convertRegionFromJson(
                        regionJsonObject
                    )
                )
            )
        }
        return RegionList(regions)
    }

    private fun convertRegionFromJson(
        regionJson: JsonObject
    ): Region {
        return gson.fromJson(regionJson, Region::class.java)
    }
}
