/*
 * Builds the intent that opens the WelreRa activity.
 */
package welrera

import android.content.Context
import android.content.Intent
import com.fenlelia.features.welrera.ui.WelreRaActivity

class WelreRaIntentFactory {
    fun createIntent(context: Context): Intent {
        return Intent(context, WelreRaActivity::class.java).apply {
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes
            // activities above an existing instance.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
}
