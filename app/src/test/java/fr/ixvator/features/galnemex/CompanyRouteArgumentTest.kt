package fr.ixvator.features.galnemex

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.galnemex.company.CompanyArgs
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class CompanyRouteArgumentTest {

    @Test
    fun `the company route argument reads back the JSON segment that navigateToCompany writes`() {
        val args = CompanyArgs("ACME", "Paris", "12345678900011", "1 rue A", "75001", 3, "cred-1")
        val type = NavArgumentBuilder().apply(CompanyRouteArgument).build().type

        assertEquals(args, type.parseValue(Json.encodeToString(args)))
    }
}
