/*
 * Checks PickUpCodeResultContract against a stub navigator whose two intents differ only by
 * action. createIntent must pick the validate intent for the given purchase. parseResult must turn
 * the result code into a Boolean.
 */
package fr.ixvator.features.proorderdetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PickUpCodeResultContractTest {

    /**
     * The action tells which navigator method built the intent, and the "id" extra shows the
     * purchase id was passed through unchanged.
     */
    private val navigator = object : LanmeTraPickupCodeNavigator {
        override fun newGetInstance(context: Context, purchaseId: String) = Intent("show").putExtra("id", purchaseId)
        override fun newValidateInstance(context: Context, purchaseId: String) = Intent("validate").putExtra("id", purchaseId)
    }

    @Test
    fun `the input opens the validate step for that purchase, and only RESULT_OK counts as success`() {
        val contract = PickUpCodeResultContract(navigator)

        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), "purchase-7")
        assertEquals("validate", intent.action)
        assertEquals("purchase-7", intent.getStringExtra("id"))

        // A null intent with RESULT_OK still counts as success, while a present intent with
        // RESULT_CANCELED does not, so success follows the code rather than the intent.
        assertTrue(contract.parseResult(Activity.RESULT_OK, null))
        assertFalse(contract.parseResult(Activity.RESULT_CANCELED, Intent()))
    }
}
