/*
 * Declares how callers get an Intent that opens the bundle discount settings screen.
 */
package fr.ixvator.features.bundlediscountsettings

import android.content.Context
import android.content.Intent

interface ObmeNoSettingsNavigator {
    fun newIntent(context: Context): Intent
}
