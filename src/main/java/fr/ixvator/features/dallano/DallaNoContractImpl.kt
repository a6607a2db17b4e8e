/*
 * Implements the activity-result contract by launching DallaNoActivity with the args as an extra
 * and mapping the returned result. A result other than OK becomes Cancelled, and an OK result is
 * read from two string extras keyed by the companion constants.
 */
package fr.ixvator.features.dallano

import android.app.Activity
import android.content.Context
import android.content.Intent
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import javax.inject.Inject

class DallaNoContractImpl @Inject constructor(): DallaNoContract() {

    override fun createIntent(context: Context, input: DallaNoArgs): Intent {
        // The args travel as a single extra, so DallaNoArgs must be a type accepted by one of the
        // putExtra overloads.
        return Intent(context, DallaNoActivity::class.java).apply {
            putExtra(
                LBC_CODE_ARGS_EXTRA,
                input
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): DallaNoResult {
        // Any code other than RESULT_OK, including RESULT_CANCELED, maps to Cancelled, and the
        // intent is not read.
        return if (resultCode != Activity.RESULT_OK) {
            DallaNoResult.Cancelled
        } else {
            val requestId = intent?.getStringExtra(LBC_CODE_CHALLENGE)
            // An OK result with a null intent or without this extra throws
            // IllegalArgumentException, while the other extra may be absent and stays null.
            val verificationCode = requireNotNull(intent?.getStringExtra(LBC_CODE_REQUEST_ID))
            DallaNoResult.Success(verificationCode, requestId)
        }
    }

    /**
     * These keys must match the ones used when the result intent is filled in.
     */
    companion object {
        const val LBC_CODE_REQUEST_ID = "fr.ixvator.features.dallano.challenge"
        const val LBC_CODE_CHALLENGE = "fr.ixvator.features.dallano.requestId"
        const val LBC_CODE_ARGS_EXTRA = "fr.ixvator.features.dallano.args"
    }
}
