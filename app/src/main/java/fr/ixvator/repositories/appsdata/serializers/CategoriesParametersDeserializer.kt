/*
 * Converts a three-level JSON map into CategoriesParametersData: category id to ad type to user
 * type, where each leaf holds a "features" string array. Each level has its own helper, which
 * takes the parent object and a key, reads that key's object and turns its keys into the next
 * level's list, so the lists follow the JSON key order. The context and type arguments are
 * ignored, and any level with an unexpected shape throws a cast or access exception out of
 * deserialize.
 */
package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import fr.ixvator.repositories.appsdata.entity.AdTypeData
import fr.ixvator.repositories.appsdata.entity.CategoriesParametersData
import fr.ixvator.repositories.appsdata.entity.CategoryParameter
import fr.ixvator.repositories.appsdata.entity.UserFeatures
import java.lang.reflect.Type

class CategoriesParametersDeserializer : JsonDeserializer<CategoriesParametersData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CategoriesParametersData {

        val jsonObject = json as JsonObject
        val categoriesParametersList = getCategoriesList(jsonObject)

        return CategoriesParametersData(categoriesParametersList)
    }

    /**
     * Each top-level key becomes one CategoryParameter, so an empty object yields an empty list.
     */
    private fun getCategoriesList(categoryParameterJson: JsonObject): ArrayList<CategoryParameter> {
        val categoryParameterList = ArrayList<CategoryParameter>()
        categoryParameterJson.keySet().forEach {
            val adTypes = getAdTypes(categoryParameterJson, it)
            categoryParameterList.add(
                CategoryParameter(
                    categoryId = it,
                    adTypes = adTypes
                )
            )
        }
        return categoryParameterList
    }

    private fun getAdTypes(
        categoryParameterJson: JsonObject, categoryParameterId: String
    ): List<AdTypeData> {
        val adTypesObject = categoryParameterJson.get(categoryParameterId) as JsonObject
        val adTypesList = ArrayList<AdTypeData>()
        adTypesObject.keySet().forEach { adTypeId ->
            adTypesList.add(
                AdTypeData(
                    adType = adTypeId,
                    userFeatures = getUserFeatures(adTypesObject, adTypeId)
                )
            )
        }
        return adTypesList
    }

    /**
     * For example, {"c1": {"t1": {"u1": {"features": ["f1", "f2"]}}}} ends as
     * CategoryParameter("c1", [AdTypeData("t1", [UserFeatures("u1", ["f1", "f2"])])]).
     */
    private fun getUserFeatures(adTypesJson: JsonObject, adTypeId: String): List<UserFeatures> {
        val userFeaturesObject = adTypesJson.get(adTypeId) as JsonObject
        val userFeaturesList = ArrayList<UserFeatures>()
        userFeaturesObject.keySet().forEach { userTypeId ->
            userFeaturesList.add(
                UserFeatures(
                    userType = userTypeId,
                    features = getFeatures(userFeaturesObject, userTypeId)
                )
            )
        }
        return userFeaturesList
    }

    private fun getFeatures(userFeaturesJson: JsonObject, userTypeId: String): List<String> {
        // Only the "features" key of a user-type object is read, and other keys there are ignored;
        // if it is missing, the null value makes the cast throw.
        val featuresArray =
            userFeaturesJson.get(userTypeId).asJsonObject.get("features") as JsonArray
        val featuresList = ArrayList<String>()
        featuresArray.forEach {
            featuresList.add(
                it.asString
            )
        }
        return featuresList
    }
}
