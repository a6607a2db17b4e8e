/*
 * Builds BrandsCategories from a JSON object with two sections, top brands and other brands, each
 * mapping a brand name to an array of model names. One helper reads both sections and tags each
 * Brand with whether it came from the top section.
 */
package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import fr.ixvator.repositories.appsdata.entity.BrandCategory
import fr.ixvator.repositories.appsdata.entity.BrandsCategories
import fr.ixvator.repositories.references.entities.Brand
import java.lang.reflect.Type

private const val BRAND_COMMON = "brand_other"
private const val BRAND_TOP = "brand_top"

class BrandsCategoriesDeserializer : JsonDeserializer<BrandsCategories> {
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): BrandsCategories =
            BrandsCategories(
                    BrandCategory(getBrands(json, BRAND_TOP, true)),
                    BrandCategory(getBrands(json, BRAND_COMMON, false))
            )

    private fun getBrands(
            json: JsonElement?,
            category: String,
            isTop: Boolean
    ): List<Brand> {
        val brands = ArrayList<Brand>()
        // Both section keys must be present as objects; a missing one makes the cast throw, and no
        // BrandsCategories is produced.
        val jsonData = (json as JsonObject).get(category) as JsonObject
        jsonData.keySet().forEach { brandName ->
            val models = ArrayList<String>()
            (jsonData.get(brandName) as JsonArray).forEach { model ->
                models.add(model.asString)
            }
            brands.add(Brand(brandName, models, isTop))
        }
        return brands
    }
}
