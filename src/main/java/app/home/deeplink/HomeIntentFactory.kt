/*
 * Builds the explicit intent that opens HomeActivity, packing an optional deep link, navigation
 * target and shortcut action as extras under fixed keys.
 */
package app.home.deeplink

import android.content.Context
import android.content.Intent
import fr.ixvator.features.home.HomeActivity
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.navigationtarget.NavigationTarget

internal class HomeIntentFactory(
    private val context: Context
)
{
    /**
     * Each argument may be null, and the extra is still put under its key.
     */
    public fun createIntent(intentData: DeepLink?, deepLinkTarget: NavigationTarget?, shortcutAction: String?): Intent {
        val intent = Intent(context, HomeActivity::class.java).apply {
            putExtra("DEEPLINK", intentData)
            putExtra("navigation_target_key", deepLinkTarget)
            putExtra("shortcut_action_key", shortcutAction)
        }
        // Unparcelling these extras uses the class loader that loaded the context's class, so
        // their custom types can be read back.
        intent.setExtrasClassLoader(context.javaClass.classLoader)
        return intent
    }
}
