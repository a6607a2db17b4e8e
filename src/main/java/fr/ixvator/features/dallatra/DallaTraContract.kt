/*
 * Defines the contract type that callers inject for this screen. Both methods throw unless a
 * subclass overrides them, as the bound implementation does.
 */
package fr.ixvator.features.dallatra

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class DallaTraContract :
    ActivityResultContract<DallaTraArgs, DallaTraResult>() {

    /**
     * error throws IllegalStateException, so every subclass must override this.
     */
    override fun createIntent(context: Context, input: DallaTraArgs): Intent =
        error("Not implemented.")

    override fun parseResult(resultCode: Int, intent: Intent?): DallaTraResult =
        error("Not implemented.")
}
