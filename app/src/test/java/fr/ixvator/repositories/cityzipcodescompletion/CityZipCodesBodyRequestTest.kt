/*
 * Checks that CityZipCodesBodyRequest serialises with Gson under the API's JSON names, putting the
 * search context in a nested "context" object.
 */
package fr.ixvator.repositories.cityzipcodescompletion

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Suppresses the deprecation warnings raised by the builder calls below.
 */
@Suppress("DEPRECATION")
class CityZipCodesBodyRequestTest {

    @Test
    fun `the completion body sends the text and its search context under the api names`() {
        val request = CityZipCodesBodyRequest.RequestBuilder("Renn").apply {
            setDisableGrouping(true)
            // setWholeFranceSearch(false) appears in the JSON as "disable_region": false.
            setWholeFranceSearch(false)
            setRegionId("6")
            setDepartmentId("35")
            setIsNearRegion(true)
            setIsNearDepartment(false)
        }.build()

        // Both sides are parsed into JSON trees, so key order and whitespace do not affect the
        // comparison.
        assertEquals(
            JsonParser.parseString(
                """{"context":{"disable_region":false,"region":"6","department":"35","region_near":true,
                |"department_near":false},"text":"Renn","disable_grouping":true}""".trimMargin(),
            ),
            JsonParser.parseString(Gson().toJson(request)),
        )
    }
}
