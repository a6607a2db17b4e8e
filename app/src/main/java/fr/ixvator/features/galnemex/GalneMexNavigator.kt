/*
 * Declares how callers obtain an Intent that opens this feature.
 */
package fr.ixvator.features.galnemex

import android.content.Context
import android.content.Intent

interface GalneMexNavigator {
    fun newIntent(context: Context): Intent
}
