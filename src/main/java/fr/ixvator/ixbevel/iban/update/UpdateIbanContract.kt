package fr.ixvator.ixbevel.iban.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import javax.inject.Inject

/**
 * Represents a contract for updating an IBAN.
 *
 * This class extends the ActivityResultContract class and provides the implementation for the createIntent and parseResult methods.
 * It also defines a constant value for the Intent extra, UPDATE_IBAN_BUNDLE_KEY.
 */
class UpdateIbanContract @Inject constructor() :
    ActivityResultContract<UpdateIbanArgs, UpdateIbanResult>() {

    override fun createIntent(context: Context, input: UpdateIbanArgs): Intent =
        UpdateIbanActivity.newIntent(context, input)

    /**
     * Matches the constant against the result code: only RESULT_OK counts as Updated, and any
     * other code, including a back press, becomes Cancelled. The returned intent is never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): UpdateIbanResult =
        when (Activity.RESULT_OK) {
            resultCode -> UpdateIbanResult.Updated
            else -> UpdateIbanResult.Cancelled
        }

    companion object {
        /**
         * Public so that the launched activity and its callers agree on the extra name used to
         * pass the arguments.
         */
        const val UPDATE_IBAN_BUNDLE_KEY = "intent:updateIban"
    }
}
