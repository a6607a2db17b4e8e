/*
 * Activity result contract that opens the screen built by MivaVanNavigator.newIntent and returns
 * whether followed sellers should be reloaded.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.features.mivavan.MivaVanNavigator
import javax.inject.Inject

internal class MivaVanActivityContract @Inject constructor(
    private val navigator: MivaVanNavigator
) : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        navigator.newIntent(context)

    /**
     * Reads the extra whatever resultCode is. A null intent or an absent extra both give false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        intent?.getBooleanExtra("followed_sellers_should_reload_result", false) ?: false
}
