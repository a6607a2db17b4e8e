/*
 * Builds an explicit Intent that opens `GalneMexActivity`, with the given args attached as an
 * extra.
 */
package app.dalbevo

import android.content.Context
import android.content.Intent
import fr.ixvator.features.galnemex.GalneMexActivity
import fr.ixvator.features.galnemex.GalneMexArgs

class GalneMexIntentFactory(private val context: Context) {

    /**
     * Args are stored under "extra:args", and the activity must read them back with that same key.
     */
    fun createIntent(args: GalneMexArgs): Intent = Intent(
        context,
        GalneMexActivity::class.java
    ).putExtra("extra:args", args)
}
