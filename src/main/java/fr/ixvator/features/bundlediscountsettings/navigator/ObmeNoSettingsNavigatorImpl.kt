/*
 * Builds an explicit Intent that targets ObmeNoSettingsActivity from the given context; it holds
 * no state and adds no extras, so the screen starts without arguments.
 */
package fr.ixvator.features.bundlediscountsettings.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.features.bundlediscountsettings.ObmeNoSettingsNavigator
import fr.ixvator.features.bundlediscountsettings.ui.ObmeNoSettingsActivity
import javax.inject.Inject

class ObmeNoSettingsNavigatorImpl @Inject constructor() : ObmeNoSettingsNavigator {

    override fun newIntent(context: Context): Intent {
        return Intent(context, ObmeNoSettingsActivity::class.java)
    }
}
