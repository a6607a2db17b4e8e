/*
 * Navigator implementation, built by Hilt through its empty injectable constructor, returning an
 * explicit Intent for JalmeVanActivity.
 */
package fr.ixvator.features.jalmevan

import android.content.Context
import android.content.Intent
import fr.ixvator.features.jalmevan.ui.JalmeVanActivity
import javax.inject.Inject

class JalmeVanNavigatorImpl @Inject constructor() : JalmeVanNavigator {
    override fun newIntent(context: Context) : Intent {
        // Only builds the Intent; the caller must start it.
        return Intent(context, JalmeVanActivity::class.java)
    }
}
