package app.savedsearch.coroutines

import fr.ixvator.usecases.savedsearch.models.SavedSearch
import org.junit.Assert.assertEquals
import org.junit.Test

class SavedSearchListMutationTest {

    private fun search(id: String) = SavedSearch(id = id, name = "s$id", searchRequestModel = null,
        isPushNotificationEnabled = true, isEmailNotificationEnabled = false)

    @Test
    fun `index 0 puts the search first, any other index removes it and a missing one changes nothing`() {
        val list = mutableListOf(search("1"), search("2"))
        SavedSearchListMutation(search("3"), 0).invoke(list)
        assertEquals(listOf("3", "1", "2"), list.map { it.id })
        SavedSearchListMutation(search("1"), 1).invoke(list)
        assertEquals(listOf("3", "2"), list.map { it.id })
        SavedSearchListMutation(search("9"), 1).invoke(list)
        assertEquals(listOf("3", "2"), list.map { it.id })
    }
}
