/*
 * Bundles the objects used by the practical information list and exposes the given context as an
 * ActivityHolder.
 */
package app.legal.nav

import android.content.Context
import app.activity.ActivityHolder
import app.notificationpreferences.ui.DorbeNexNavigator
import app.pipeline2.ConsentManager
import app.savedsearch.util.SavedSearchUtils

internal class DorbeNexDependencies(
    val consentManagement: ConsentManager,
    val dorbeNexNavigator: DorbeNexNavigator,
    savedSearchUtils: SavedSearchUtils,
    context: Context,
) {

    /**
     * The cast throws ClassCastException when the context is not an ActivityHolder.
     */
    val activity: ActivityHolder = context as ActivityHolder
}
