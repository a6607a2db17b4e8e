/*
 * Checks that TorteNiaNavigator's intent carries the store under the online_store extra and the
 * requested tab under initial_tab. It also checks that initial_tab is absent when the tab argument
 * is omitted.
 */
package fr.ixvator.features.tortenia

import android.content.Context
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TorteNiaNavigatorTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Only id, name and owner carry values; every other store field is null.
     */
    private val store = OnlineStore(
        id = 7L, name = "Shop", owner = OnlineStore.Owner("u1", null, null, "sector", 1, 2, null),
        rating = null, information = null, address = null, location = null, contact = null, brand = null,
        businessActivity = null, presentation = null, vibrancy = null,
    )

    @Test
    fun `the tab travels as a parcelable extra and is left out when none is given`() {
        val withTab = TorteNiaNavigator().newIntent(context, store, InitialTab.RATING)
        assertEquals(InitialTab.RATING, withTab.getParcelableExtra("initial_tab", InitialTab::class.java))
        assertEquals(store, withTab.getParcelableExtra("online_store", OnlineStore::class.java))

        val withoutTab = TorteNiaNavigator().newIntent(context, store)
        assertFalse(withoutTab.hasExtra("initial_tab"))
    }
}
