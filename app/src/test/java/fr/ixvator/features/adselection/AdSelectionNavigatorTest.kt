/*
 * Checks that AdSelectionNavigator.newIntent targets AdSelectionActivity and carries the category
 * id and tag info as string extras under the navigator's keys. Robolectric's application serves as
 * the context.
 */
package fr.ixvator.features.adselection

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSelectionNavigatorTest {

    @Test
    fun `the ad selection opens with the category and the tag info`() {
        val intent = AdSelectionNavigator().newIntent(RuntimeEnvironment.getApplication(), "9", "tag:urgent")

        assertEquals("fr.ixvator.features.adselection.ui.AdSelectionActivity", intent.component?.className)
        assertEquals("9", intent.getStringExtra(AdSelectionNavigator.ARG_CATEGORY_ID))
        assertEquals("tag:urgent", intent.getStringExtra(AdSelectionNavigator.ARG_TAG_INFO))
    }
}
