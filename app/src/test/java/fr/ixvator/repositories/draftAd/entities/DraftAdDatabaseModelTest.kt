/*
 * Checks that DraftAdDatabaseModelMapper's string conversion round-trips a draft. An
 * AdDepositDatabaseModel converted to a string and back keeps its category's id and name.
 */
package fr.ixvator.repositories.draftAd.entities

import fr.ixvator.repositories.draftAd.database.DraftAdDatabaseModelMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class DraftAdDatabaseModelTest {

    @Test
    fun `a stored draft keeps its category id through the type converter`() {
        val mapper = DraftAdDatabaseModelMapper()
        val stored = mapper.convertAdDepositToString(
            AdDepositDatabaseModel(id = "7", category = CategoryDatabaseModel("2", "Voitures", 1, "cars"))
        )
        val draft = mapper.convertStringToAdDeposit(stored)
        assertEquals("2", draft.category?.id)
        assertEquals("Voitures", draft.category?.name)
    }
}
