/*
 * Plugs the purchase activity into the Activity Result API: createIntent hands the purchase id to
 * the navigator's intent builder, and parseResult reads a serialized DrasaNixResult back from the
 * returned intent.
 */
package fr.ixvator.features.drasanix

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.features.drasanix.args.DrasaNixArgs
import fr.ixvator.features.drasanix.args.DrasaNixResult
import javax.inject.Inject

class DrasaNixContract @Inject constructor(
    private val drasaNixBottomSheetNavigator: DrasaNixBottomSheetNavigator
) : ActivityResultContract<DrasaNixArgs, DrasaNixResult>() {

    override fun createIntent(
        context: Context,
        input: DrasaNixArgs
    ): Intent {
        return drasaNixBottomSheetNavigator.newIntent(
            context,
            input.purchaseId
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): DrasaNixResult {
        // A non-OK code or a null intent gives NONE, and so does an OK result whose extra is
        // absent or not a DrasaNixResult.
        return when (resultCode == Activity.RESULT_OK && intent != null) {
            false -> DrasaNixResult.NONE
            true -> intent?.getSerializableExtra(MODIFY_ADDRESS_RESULT_KEY) as? DrasaNixResult
                ?: DrasaNixResult.NONE
        }
    }

    companion object {

        const val MODIFY_ADDRESS_RESULT_KEY = "p2p_modify_address_result"
    }
}
