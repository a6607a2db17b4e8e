/*
 * Builds an explicit Intent that opens DaltaVelActivity with the entry point attached as an extra.
 */
package app.daltavel

import android.content.Context
import android.content.Intent
import fr.ixvator.features.daltavel.DaltaVelEntryPoint
import fr.ixvator.features.daltavel.ui.DaltaVelActivity

public class DaltaVelNavigator {

    public fun createIntent(context: Context, entryPoint: DaltaVelEntryPoint): Intent {
        val intent = Intent(context, DaltaVelActivity::class.java)
        // Whatever reads the entry point back must use this same key.
        intent.putExtra("entry_point_args", entryPoint)
        return intent
    }
}
