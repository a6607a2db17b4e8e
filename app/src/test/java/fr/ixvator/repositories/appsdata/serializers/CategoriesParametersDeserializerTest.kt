package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.GsonBuilder
import fr.ixvator.repositories.appsdata.entity.AdTypeData
import fr.ixvator.repositories.appsdata.entity.CategoriesParametersData
import fr.ixvator.repositories.appsdata.entity.CategoryParameter
import fr.ixvator.repositories.appsdata.entity.UserFeatures
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoriesParametersDeserializerTest {

    @Test
    fun `each category lists its ad types, each ad type its user types and their features`() {
        val gson = GsonBuilder()
            .registerTypeAdapter(CategoriesParametersData::class.java, CategoriesParametersDeserializer())
            .create()

        val parameters = gson.fromJson(
            """{"2": {"s": {"private": {"features": ["regdate", "mileage"]}, "pro": {"features": []}},
                      "k": {"private": {"features": ["price"]}}}}""",
            CategoriesParametersData::class.java
        )

        assertEquals(
            CategoriesParametersData(
                listOf(
                    CategoryParameter(
                        "2",
                        listOf(
                            AdTypeData("s", listOf(UserFeatures("private", listOf("regdate", "mileage")), UserFeatures("pro", emptyList()))),
                            AdTypeData("k", listOf(UserFeatures("private", listOf("price")))),
                        )
                    )
                )
            ),
            parameters
        )
    }
}
