/*
 * Builds the Intent that opens GalneMexActivity, offered to callers through the GalneMexNavigator
 * interface.
 */
package fr.ixvator.features.galnemex.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.features.galnemex.GalneMexActivity
import fr.ixvator.features.galnemex.GalneMexNavigator

import javax.inject.Inject

class GalneMexNavigatorImpl @Inject constructor() : GalneMexNavigator {

    override fun newIntent(context: Context): Intent {
        return Intent(context, GalneMexActivity::class.java)
    }
}
