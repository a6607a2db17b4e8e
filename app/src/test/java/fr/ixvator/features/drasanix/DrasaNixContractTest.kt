/*
 * Checks the result contract of the address change flow from both ends. createIntent must put the
 * purchase id under the navigator's key and point at a component in the app's own package.
 * parseResult must turn an OK result that carries the result extra into that value, and every
 * other case into NONE.
 */
package fr.ixvator.features.drasanix

import android.app.Activity
import android.content.Intent
import fr.ixvator.features.drasanix.args.DrasaNixArgs
import fr.ixvator.features.drasanix.args.DrasaNixResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrasaNixContractTest {

    /**
     * A real bottom sheet navigator backs the contract, so the intent checked below is the one
     * that navigator builds.
     */
    private val contract = DrasaNixContract(DrasaNixBottomSheetNavigator())

    @Test
    fun `the launch intent names the purchase and an accepted result hands back the sheet's outcome`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = contract.createIntent(context, DrasaNixArgs(purchaseId = "purchase-7"))

        assertEquals("purchase-7", intent.getStringExtra(DrasaNixBottomSheetNavigator.PURCHASE_ID_KEY))
        assertEquals(context.packageName, intent.component?.packageName)

        val result = Intent().putExtra(DrasaNixContract.MODIFY_ADDRESS_RESULT_KEY, DrasaNixResult.SUCCESS)
        assertEquals(DrasaNixResult.SUCCESS, contract.parseResult(Activity.RESULT_OK, result))
    }

    @Test
    fun `a cancelled, empty or extra-less result means nothing changed`() {
        val success = Intent().putExtra(DrasaNixContract.MODIFY_ADDRESS_RESULT_KEY, DrasaNixResult.SUCCESS)

        // RESULT_CANCELED must give NONE even though this intent carries SUCCESS, so the extra
        // alone never decides the outcome.
        assertEquals(DrasaNixResult.NONE, contract.parseResult(Activity.RESULT_CANCELED, success))
        assertEquals(DrasaNixResult.NONE, contract.parseResult(Activity.RESULT_OK, null))
        // An OK result with no extra must also give NONE, the same as a null intent.
        assertEquals(DrasaNixResult.NONE, contract.parseResult(Activity.RESULT_OK, Intent()))
    }
}
