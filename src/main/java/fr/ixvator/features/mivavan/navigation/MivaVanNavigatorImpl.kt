/*
 * Builds an explicit intent for MivaVanActivity from the given context. It keeps no state and has
 * no dependencies.
 */
package fr.ixvator.features.mivavan.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.mivavan.MivaVanNavigator
import fr.ixvator.features.mivavan.ui.MivaVanActivity
import javax.inject.Inject

class MivaVanNavigatorImpl @Inject constructor(
) : MivaVanNavigator {

    override fun newIntent(context: Context): Intent {
        return Intent(context, MivaVanActivity::class.java)
    }
}
