package fr.ixvator.usecases.realestate.mapper

import fr.ixvator.usecases.realestate.models.RealEstateLeadFormDataCache
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RealEstateGetFormDataMapperTest {

    private val cache = RealEstateLeadFormDataCache(
        name = "Ana", email = "ana@example.com", phone = "0601020304",
        cityLabel = "Lyon (69001)", cityName = "Lyon", cityZipCode = "69001", buyerType = "INVEST",
    )

    @Test
    fun `a complete cache fills the lead form with its contact, its city and its buyer type`() {
        assertEquals(
            SelroTecInputData("Ana", "ana@example.com", "0601020304", RealEstateCityAutoComplete("Lyon (69001)", "Lyon", "69001"), "INVEST"),
            cache.toDomain(),
        )
    }

    @Test
    fun `an empty contact field or a missing city part is refused`() {
        // Each copy breaks exactly one field of an otherwise complete cache, so every throw is
        // tied to that one field.
        listOf(cache.copy(name = ""), cache.copy(email = null), cache.copy(phone = ""), cache.copy(cityZipCode = null)).forEach {
            assertThrows(IllegalArgumentException::class.java) { it.toDomain() }
        }
    }
}
