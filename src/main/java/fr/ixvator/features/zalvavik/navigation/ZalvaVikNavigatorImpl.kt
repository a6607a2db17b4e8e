/*
 * Implements ZalvaVikNavigator by returning an explicit intent for ZalvaVikActivity, with the
 * optional target attached under "target_key".
 */
package fr.ixvator.features.zalvavik.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.zalvavik.ZalvaVikNavigator
import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity
import javax.inject.Inject

public class ZalvaVikNavigatorImpl @Inject constructor() : ZalvaVikNavigator {
    override fun newIntent(context: Context, target: ZalvaVikNavigator.Target?): Intent {
        return Intent(context, ZalvaVikActivity::class.java).apply {
            // A null target leaves the intent without that extra instead of storing a null value.
            if (target != null) {
                putExtra("target_key", target)
            }
        }
    }
}
