/*
 * Builds an explicit Intent for DorbeNexActivity that carries the requested Screen.
 */
package dorbenex

import android.content.Context
import android.content.Intent
import app.ui.core.UiMarker
import fr.ixvator.features.dorbenex.Screen
import fr.ixvator.features.dorbenex.info.DorbeNexActivity

class DorbeNexIntents : UiMarker {
    fun createIntent(context: Context, screen: Screen): Intent{
        return Intent(context, DorbeNexActivity::class.java).apply {
            // The reading side must use this same key, and Screen must fit a putExtra overload,
            // such as Parcelable or Serializable.
            putExtra("DorbeNexNavigator.Screen", screen)
        }
    }

}
