/*
 * Opens the screen whose intent the injected navigator builds, and reads back a boolean saying
 * whether followed sellers should be reloaded. A caller registers it as an activity result
 * contract and launches it with Unit.
 */
package fr.ixvator.features.zalrevik.ui.listing

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.features.mivavan.MivaVanNavigator
import javax.inject.Inject

internal class MivaVanActivityContract @Inject constructor(
    private val navigator: MivaVanNavigator
) : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return navigator.newIntent(context)
    }

    /**
     * Reads the reload flag from the returned intent. It falls back to false when no intent comes
     * back or the extra is missing.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return if (intent != null) {
            intent.getBooleanExtra(
                "followed_sellers_should_reload_result",
                false
            )
        } else {
            false
        }
    }
}
