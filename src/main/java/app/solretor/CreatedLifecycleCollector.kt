/*
 * Runs a MultiplexedSuspendLambda, built with 24, null and the fragment, through
 * repeatOnLifecycle. It restarts each time the fragment reaches CREATED and is cancelled below it,
 * so invokeSuspend suspends until the lifecycle is destroyed.
 */
package app.solretor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import app.compose12.MultiplexedSuspendLambda

class CreatedLifecycleCollector(fragment: SponsoredSectionMapFragment) {
    final val fragment: SponsoredSectionMapFragment = fragment
    suspend fun invokeSuspend() {

        val state = Lifecycle.State.CREATED
        val _this = fragment
        val c: MultiplexedSuspendLambda = MultiplexedSuspendLambda(24, null, _this)

        _this.repeatOnLifecycle(state, c)

    }

}
