/*
 * Produces the dashboard's switch-account card state as a flow. Collection emits a placeholder
 * first, then a state built from fetchState and the tooltip preference read in parallel. After
 * that, the refresh signal and changes to the two preferences drive further values through
 * FlowTransformCollector.
 */
package accountdashboard

import account.menu.FlowTransformCollector
import accountsession.AccountSessionManager
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.keys.LinkedAccountPendingNotificationCount
import app.preferences.keys.ShouldDisplaySwitchAccountTooltip
import androidx.datastore.core.DataStore
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import fr.ixvator.libraries.switchaccountcomponents.card.AccountCardType
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import preferences.SharedListeners
import realestate2.FlowMapper

internal class SwitchAccountRepository(private val api: AccountSessionManager, val datastore: DataStore) {

    /**
     * Merged into stateFlow. It is created with default settings and keeps no replay, so an
     * emitted value reaches only collectors that are already subscribed.
     */
    private val refreshSignal = MutableSharedFlow<Unit>()

    // Any refresh request or relevant preference change triggers a new state
    val stateFlow = FlowTransformCollector(
        14,
        merge(
            refreshSignal,
            FlowMapper(SharedListeners.preferenceFlow(datastore, LinkedAccountPendingNotificationCount.KEY).distinctUntilChanged(), 13),
            SharedListeners.preferenceFlow(datastore, ShouldDisplaySwitchAccountTooltip.KEY)
        ),
        this
    ).onStart {
        // Emitted before any loading, so collectors get a value at once: tooltip off and no card
        // state.
        emit(DashboardPartModel.Profile.SwitchAccountState(false, null))
        // coroutineScope returns only after both async blocks finish, so the tooltip read is still
        // awaited even when its value goes unused.
        emit(coroutineScope {
            val stateDeferred = async { fetchState() }
            val shouldDisplayDeferred = async {
                SharedListeners.preferenceFlow(datastore, ShouldDisplaySwitchAccountTooltip.KEY).first()
            }

            val state = stateDeferred.await()
            // The tooltip can show only when there is no linked account. A WithAccount state, or a
            // null state when the feature is off, always gets false.
            if (state is SwitchAccountCardState.NoAccount) {
                val shouldDisplaySwitchAccountTooltip = shouldDisplayDeferred.await() as Boolean
                DashboardPartModel.Profile.SwitchAccountState(shouldDisplaySwitchAccountTooltip, state)
            } else {
                DashboardPartModel.Profile.SwitchAccountState(false, state)
            }
        })
    }

    internal suspend fun fetchState(): SwitchAccountCardState? {
        // featureFlag is queried only when featureEnabled is true. If either is false, fetchState
        // returns null.
        val isEnabled = if (api.featureEnabled) {
            api.featureFlag.isEnabled()
        } else {
            false
        }
        if (!isEnabled) return null

        return when (val outcome = api.getLinkedAccounts()) {
            is Success -> {
                // Only the first linked account is used: [] gives NoAccount(Part), and [a, b]
                // gives a WithAccount built from a.
                val defaultAccount = outcome.value.firstOrNull()
                if (defaultAccount == null) {
                    SwitchAccountCardState.NoAccount(AccountCardType.Part)
                } else {
                    SwitchAccountCardState.WithAccount(
                        isPro = defaultAccount.isPro,
                        pseudo = defaultAccount.displayName,
                        userId = defaultAccount.userId,
                        profilePictureUrl = defaultAccount.profilePicture.url,
                        pendingNotificationsCount = defaultAccount.unreadNotificationsCount
                    )
                }
            }

            is Failure<*> -> {
                // A failed request yields the same NoAccount(Part) as an empty list, so callers
                // cannot tell the two apart.
                SwitchAccountCardState.NoAccount(AccountCardType.Part)
            }
        }
    }
}
