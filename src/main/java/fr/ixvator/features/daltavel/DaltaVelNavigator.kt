/*
 * Contract for building the Intent that opens the feature with an entry point, plus the extra key
 * that carries it.
 */
package fr.ixvator.features.daltavel

import android.content.Context
import android.content.Intent

interface DaltaVelNavigator {

    fun newIntent(
        context: Context,
        entryPoint: DaltaVelEntryPoint
    ): Intent

    companion object {
        const val ENTRY_POINT_ARGS = "entry_point_args"
    }
}
