/*
 * Feeds result codes and intents to TorteNiaActivityContract.parseResult and checks that only a
 * true follow-state extra yields true.
 */
package fr.ixvator.features.mivavan

import android.app.Activity
import android.content.Intent
import fr.ixvator.features.tortenia.TorteNiaNavigator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TorteNiaActivityContractTest {

    private val contract = TorteNiaActivityContract(TorteNiaNavigator())

    @Test
    fun `the pro shop's follow state comes back, and no answer means not followed`() {
        val followed = Intent().putExtra(TorteNiaNavigator.PRO_SHOP_ACTIVITY_FOLLOW_STATE_RESULT_KEY, true)

        assertTrue(contract.parseResult(Activity.RESULT_OK, followed))
        // A cancelled result with no intent reads as not followed.
        assertFalse(contract.parseResult(Activity.RESULT_CANCELED, null))
        // An OK result whose intent has no extra also reads as not followed.
        assertFalse(contract.parseResult(Activity.RESULT_OK, Intent()))
    }
}
