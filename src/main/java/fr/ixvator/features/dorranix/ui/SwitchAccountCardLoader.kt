/*
 * Produces the switch-account card state as a flow that recomputes from scratch on a refresh
 * request and on each emission from either stored preference. It also computes once when
 * collection starts. The values emitted by the sources are ignored, and each one only triggers
 * computeCardState, which queries the session manager anew.
 */
package fr.ixvator.features.dorranix.ui

import account.LinkedAccount
import accountsession.AccountSessionManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.switchaccountcomponents.card.AccountCardType
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import outcome.Failure
import app.outcome.Outcome.Success
import preferences.data
import app.preferences.keys.LinkedAccountPendingNotificationCount
import app.preferences.keys.ShouldDisplaySwitchAccountTooltip

/**[SwitchAccountCardLoader] loads and manages the account card state.*/
class SwitchAccountCardLoader(
	val accountSource: AccountSessionManager,
	val dataStore: DataStore<Preferences>
){

	/**
	 * With no replay or buffer, an emit here reaches only collectors that are already active and
	 * is dropped otherwise.
	 */
	val refreshTrigger = MutableSharedFlow<Unit>()

	// Recomputes the card on a refresh request and on every change of the stored values.
	val cardState: Flow<SwitchAccountCardState?> =
		merge(
			refreshTrigger,
			dataStore.data(LinkedAccountPendingNotificationCount).distinctUntilChanged().map {
				// A missing count is read as 0. The value is still discarded by the next map,
				// which uses the emission only as a signal.
				it ?: 0
			},
			dataStore.data(ShouldDisplaySwitchAccountTooltip)
		).map {
			computeCardState()
		}.onStart { emit(computeCardState()) }

	private suspend fun computeCardState(): SwitchAccountCardState? {
		// The short-circuit && skips canSwitchAccount when the feature is disabled, and either
		// false hides the card by returning null.
		val shouldDisplay =
			accountSource.run { isSwitchAccountEnabled && sessionRepository.canSwitchAccount() }
		if (!shouldDisplay) return null
		return when (val result = accountSource.getLinkedAccounts()) {
			is Success<*> -> {
				// Only the first linked account is shown. An empty list and a failed lookup both
				// yield NoAccount with AccountCardType.Part.
				@Suppress("UNCHECKED_CAST")
				val linkedAccount =
					(result.value as List<LinkedAccount>)
						.firstOrNull()
				if (linkedAccount == null) SwitchAccountCardState.NoAccount(AccountCardType.Part)
				else SwitchAccountCardState.WithAccount(
					linkedAccount.isPersonalDataPro,
					linkedAccount.firstName,
					linkedAccount.userId,
					linkedAccount.profilePicture.url,
					linkedAccount.pendingAdsCount
				)

			}

			is Failure<*> -> SwitchAccountCardState.NoAccount(AccountCardType.Part)
		}
	}
}
