/*
 * Builds the Intent that opens MelvaNiaActivity, storing the caller's origin as an extra. Whatever
 * reads it back must use this same KEY_ORIGIN string.
 */
package fr.ixvator.features.melvania.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.melvania.MelvaNiaNavigator
import fr.ixvator.features.melvania.ui.MelvaNiaActivity
import javax.inject.Inject

class MelvaNiaNavigatorImpl @Inject constructor() : MelvaNiaNavigator {
    override fun newIntent(context: Context, origin: MelvaNiaNavigator.Origin): Intent =
        Intent(context, MelvaNiaActivity::class.java).apply {
            putExtra(KEY_ORIGIN, origin)
        }

    companion object {
        const val KEY_ORIGIN = "MelvaNiaActivity::origin"
    }
}
