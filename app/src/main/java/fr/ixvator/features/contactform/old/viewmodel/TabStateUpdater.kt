/*
 * Writes each tab state into the mediator, adding the ad's contacted flag to the state.
 */
package fr.ixvator.features.contactform.old.viewmodel

import androidx.lifecycle.MediatorLiveData
import fr.ixvator.features.contactform.old.models.TabState

internal class TabStateUpdater(
    private val mediator: MediatorLiveData<TabState>,
) : (TabState?, Boolean?) -> Unit {

    override fun invoke(tabState: TabState?, hasAlreadyContacted: Boolean?) {
        // Only an Idle message tab is rebuilt, with a null flag read as false; any other state,
        // including null, passes through unchanged.
        mediator.value = when (tabState) {
            is TabState.MessageTab.Idle ->
                TabState.MessageTab.Idle(hasAdAlreadyBeenContacted = hasAlreadyContacted ?: false)
            else -> tabState
        }
    }
}
