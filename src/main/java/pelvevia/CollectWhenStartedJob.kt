package pelvevia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.compose12.MultiplexedSuspendLambda
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormComposeFragment

internal object CollectWhenStartedJob{
    /**
     * Exécute le bloc tant que le fragment est au moins
     * [Lifecycle.State.STARTED]
     */
    suspend fun run(fragment: SponsoredSectionFormComposeFragment){
        // Collection restarts each time the fragment reaches STARTED and is cancelled below it.
        fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            MultiplexedSuspendLambda(10, null, fragment)
        )
    }
}
