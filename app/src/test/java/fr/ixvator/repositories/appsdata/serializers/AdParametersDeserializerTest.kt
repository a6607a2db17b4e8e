package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.GsonBuilder
import fr.ixvator.repositories.appsdata.entity.AdParametersData
import org.junit.Assert.assertEquals
import org.junit.Test

class AdParametersDeserializerTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(AdParametersData::class.java, AdParametersDeserializer())
        .create()

    @Test
    fun `each key becomes the category of the parameter read under it`() {
        val data = gson.fromJson(
            """{"2": {"cellType": "list", "paramLabel": "Marque", "values:1": [], "dependencies": ["model"]},
                "9": {"paramSuffix": "m2"}}""",
            AdParametersData::class.java
        )

        val parameters = data.adParameters!!
        assertEquals(listOf("2", "9"), parameters.map { it.categoryName })
        assertEquals("list", parameters[0].parameter?.cellType)
        assertEquals("Marque", parameters[0].parameter?.paramLabel)
        assertEquals(emptyList<Any>(), parameters[0].parameter?.sizeValueTypeEU1)
        assertEquals(listOf("model"), parameters[0].parameter?.dependencies)
        assertEquals("m2", parameters[1].parameter?.paramSuffix)
    }
}
