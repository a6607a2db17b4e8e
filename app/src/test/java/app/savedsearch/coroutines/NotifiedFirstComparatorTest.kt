package app.savedsearch.coroutines

import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class NotifiedFirstComparatorTest {

    private fun search(id: String, notifyCount: String?) = SavedSearchEntity(id = id, notifyCount = notifyCount)

    @Test
    fun `searches with new results come first, keeping their order otherwise`() {
        val searches = listOf(
            search("none", null),
            search("three", "3"),
            search("zero", "0"),
            search("blank", " "),
            search("one", "1"),
        )

        val sorted = searches.sortedWith(NotifiedFirstComparator()).map { it.id }

        assertEquals(listOf("three", "one", "none", "zero", "blank"), sorted)
    }
}
