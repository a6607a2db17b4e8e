package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.GsonBuilder
import fr.ixvator.repositories.appsdata.entity.BrandsCategories
import org.junit.Assert.assertEquals
import org.junit.Test

class BrandsCategoriesDeserializerTest {

    @Test
    fun `top brands are marked as such and keep their models, the other brands are not top`() {
        val gson = GsonBuilder().registerTypeAdapter(BrandsCategories::class.java, BrandsCategoriesDeserializer()).create()

        val brands = gson.fromJson(
            """{"brand_top": {"Renault": ["Clio", "Megane"]}, "brand_other": {"Lada": []}}""",
            BrandsCategories::class.java
        )

        assertEquals(
            listOf(Triple("Renault", listOf("Clio", "Megane"), true)),
            brands.brandTop!!.brands!!.map { Triple(it.name, it.models, it.isTop) }
        )
        assertEquals(
            listOf(Triple("Lada", emptyList<String>(), false)),
            brands.brandOther!!.brands!!.map { Triple(it.name, it.models, it.isTop) }
        )
    }
}
