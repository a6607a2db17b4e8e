package fr.ixvator.usecases.realestate.mapper

import fr.ixvator.usecases.realestate.models.RealEstateLeadFormDataCache
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RealEstateGetFormDataMapperTest {

    private val cache = RealEstateLeadFormDataCache("Jean", "jean@example.com", "0600000000", "Lyon (69001)", "Lyon", "69001", null)

    @Test
    fun `a complete cache fills the form and its city`() {
        assertEquals(
            SelroTecInputData("Jean", "jean@example.com", "0600000000", RealEstateCityAutoComplete("Lyon (69001)", "Lyon", "69001"), null),
            cache.toDomain(),
        )
    }

    @Test
    fun `an empty contact field or a missing city part is refused`() {
        val incomplete = listOf(cache.copy(name = ""), cache.copy(email = null), cache.copy(phone = ""), cache.copy(cityZipCode = null))
        incomplete.forEach { assertThrows(IllegalArgumentException::class.java) { it.toDomain() } }
    }
}
