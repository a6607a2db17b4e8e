/*
 * Contract for building an intent that opens a screen for one user id.
 */
package fr.ixvator.features.zalrevik

import android.content.Context
import android.content.Intent

interface ZalreVikNavigator {
    fun newIntent(context: Context, userId: String): Intent
}
