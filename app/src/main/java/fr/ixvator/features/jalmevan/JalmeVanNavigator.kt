/*
 * Declares how callers obtain an Intent from a Context, without naming an activity.
 */
package fr.ixvator.features.jalmevan

import android.content.Context
import android.content.Intent

interface JalmeVanNavigator {
    fun newIntent(context: Context) : Intent
}
