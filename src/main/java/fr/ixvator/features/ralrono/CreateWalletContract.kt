/*
 * Turns a CreateWalletData into a launch Intent by handing its fields to the injected
 * WalletFormNavigator, then maps the finished activity's result code back to a CreateWalletResult.
 */
package fr.ixvator.features.ralrono

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.libraries.vehiclecore.model.CreateWalletData
import javax.inject.Inject

/**
 * A type-safe [ActivityResultContract] for [WalletFormActivity].
 */
class CreateWalletContract @Inject constructor(
    private val navigator: WalletFormNavigator,
) : ActivityResultContract<CreateWalletData, CreateWalletResult>() {

    override fun createIntent(context: Context, input: CreateWalletData): Intent {
        return navigator.newIntent(context, input.agreementId, input.vehicleAdInfo, input.from)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CreateWalletResult {
        // Only RESULT_OK counts as Created; any other code yields Cancelled, and the returned
        // Intent is not read.
        return when (resultCode) {
            Activity.RESULT_OK -> CreateWalletResult.Created
            else -> CreateWalletResult.Cancelled
        }
    }
}
