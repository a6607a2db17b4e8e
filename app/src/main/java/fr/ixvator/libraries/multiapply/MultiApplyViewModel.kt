package fr.ixvator.libraries.multiapply

import androidx.lifecycle.LiveData
import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyNavigation
import fr.ixvator.libraries.multiapply.model.MultiApplyNotification
import fr.ixvator.libraries.multiapply.model.MultiApplyPageState
import kotlinx.coroutines.Job

/**
 * Exposes page content, one-off notifications and navigation as separate streams.
 */
interface MultiApplyViewModel {
    val pageState: LiveData<MultiApplyPageState>

    /**
     * Announces when an action was successful
     */
    val notification: LiveData<MultiApplyNotification?>

    /**
     * Observe for navigation events
     */
    val navigation: LiveData<MultiApplyNavigation>

    /**
     * To handle UI events
     */
    fun handleUserEvent(event: MultiApplyEvent.User): Job
}
