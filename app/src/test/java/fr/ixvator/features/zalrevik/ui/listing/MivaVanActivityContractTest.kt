/*
 * Checks MivaVanActivityContract with a navigator stub that always returns one fixed Intent, so
 * createIntent must hand back that very object. parseResult must give true only when the result
 * Intent carries the refresh extra set to true.
 */
package fr.ixvator.features.zalrevik.ui.listing

import android.app.Activity
import android.content.Context
import android.content.Intent
import fr.ixvator.features.mivavan.MivaVanNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MivaVanActivityContractTest {

    private val followedSellers = Intent("followed_sellers")
    private val contract = MivaVanActivityContract(
        object : MivaVanNavigator {
            override fun newIntent(context: Context): Intent = followedSellers
        },
    )

    @Test
    fun `the followed sellers screen asks for a reload only through its result extra`() {
        assertEquals(followedSellers, contract.createIntent(RuntimeEnvironment.getApplication(), Unit))

        // An OK result code alone is not enough. OK with no extra gives false, and a cancelled
        // result with a null Intent also gives false.
        val reload = Intent().putExtra(MivaVanNavigator.FOLLOWED_SELLERS_SHOULD_REFRESH_RESULT_KEY, true)
        assertTrue(contract.parseResult(Activity.RESULT_OK, reload))
        assertFalse(contract.parseResult(Activity.RESULT_OK, Intent()))
        assertFalse(contract.parseResult(Activity.RESULT_CANCELED, null))
    }
}
