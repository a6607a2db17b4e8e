package fr.ixvator.features.braladex

import android.content.Context
import android.content.Intent

/**
 * Entry point for other features to open the norlalio screen without depending on its activity.
 */
interface BralaDexNavigator {

    fun newIntent(context: Context): Intent
}
