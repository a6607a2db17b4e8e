package fr.ixvator.features.braladex.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.features.braladex.BralaDexActivity
import fr.ixvator.features.braladex.BralaDexNavigator
import javax.inject.Inject

/**
 * No dependencies, so it is constructed with an empty injectable constructor.
 */
class BralaDexNavigatorImpl @Inject constructor() : BralaDexNavigator {
    override fun newIntent(context: Context): Intent {
        // Explicit intent targeting the norlalio activity; no extras are attached.
        return Intent(context, BralaDexActivity::class.java)
    }
}
