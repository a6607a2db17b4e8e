/*
 * Checks that emitMainCategories hands the collector one list in which the sections are put in
 * display order and a second section of a type already seen is dropped.
 */
package account.menu

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MainCategoriesOrderTest {

    private fun section(type: AccountSection, titleResId: Int = 0) =
        MainCategorySection(hasRedirection = true, widgetType = type, drawableResId = 0, titleResId = titleResId)

    @Test
    fun `main categories are emitted in display order, keeping the first of a duplicate type`() = runBlocking {
        var emitted: List<MainCategorySection>? = null
        val collector = FlowCollector<List<MainCategorySection>> { emitted = it }
        val support = section(AccountSection.SUPPORT)
        val firstAds = section(AccountSection.MY_ADS, titleResId = 1)
        val profile = section(AccountSection.PROFILE)

        emitMainCategories(
            collector,
            arrayOf(support, firstAds, profile, section(AccountSection.MY_ADS, titleResId = 2)),
        )

        // The MY_ADS section with title 1 is kept and the one with title 2 is dropped, while
        // support moves from first place to last.
        assertEquals(listOf(firstAds, profile, support), emitted)
    }
}
