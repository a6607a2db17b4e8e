/*
 * Starts loading TelnoLiaData at construction by running TelnoLiaDataLoader in the given coroutine
 * scope.
 */
package telnolia

import android.app.Application
import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaData
import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaDataLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class TelnoLiaLoader(
    private val application: Application,
    coroutineScope: CoroutineScope,
) {
    /**
     * With async's default start, loading begins immediately; every await shares this one result,
     * which may be null.
     */
    val loadJob: Deferred<TelnoLiaData?> = coroutineScope.async {
        TelnoLiaDataLoader(application)()
    }
}
