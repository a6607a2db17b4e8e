/*
 * Builds an explicit Intent for DaltaVelActivity carrying the entry point under ENTRY_POINT_ARGS.
 */
package fr.ixvator.features.daltavel

import android.content.Context
import android.content.Intent
import fr.ixvator.features.daltavel.ui.DaltaVelActivity
import javax.inject.Inject

class DaltaVelNavigatorImpl @Inject constructor() : DaltaVelNavigator {

    /**
     * DaltaVelViewModelModule reads this same key back from SavedStateHandle, so renaming it on
     * one side breaks the other.
     */
    override fun newIntent(context: Context, entryPoint: DaltaVelEntryPoint) =
        Intent(context, DaltaVelActivity::class.java).putExtra(
            DaltaVelNavigator.ENTRY_POINT_ARGS,
            entryPoint
        )
}
