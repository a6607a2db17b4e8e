/*
 * Fetches an online store through the bridge and maps the raw response into an OnlineStore. When
 * the presence feature flag is on, a second status call adds whether the owner is online.
 */
package app.onlinestore2

import app.bridge.AppBridge
import app.data.remote.ApiServiceRepository
import app.featureflags.EnablePresenceProUsers
import app.onlinestore3.OnlineStoreMapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.result4.SearchScope
import app.result4.UnknownFailure
import app.ui.compose15.toUiState
import fr.ixvator.repositories.messaging.entities.api.PresenseStatus
import errors.ApiError
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Fetcher for OnlineStore from the API.
 */
class OnlineStoreFetcher(
	private val onlineStoreRepository: AppBridge,
	private val configRepository: ApiServiceRepository,
) {
	suspend fun fetchOnlineStore(
		onlineStoreId: String,
		scopes: List<SearchScope>,
	): Outcome<OnlineStore> {
		// Repository failures are converted with ApiError::toUiState before mapping.
		val rawResponse = this.onlineStoreRepository.fetchOnlineStore(onlineStoreId, scopes).mapFailure(ApiError::toUiState)
		// A response that can't be mapped ends as an UnknownFailure.
		val fetchOnlineStore = when (rawResponse) {
			is Success -> try {
				Success(OnlineStoreMapper.responseToOnlineStore(rawResponse.value))
			} catch (exception: Throwable) {
				Failure(UnknownFailure(exception))
			}
			is Failure -> rawResponse
		}

		// Presence is looked up only for a successful store while the flag is enabled, and
		// failures pass through unchanged.
		return if (EnablePresenceProUsers.isEnabled() && fetchOnlineStore is Success) {
			// A failed status call, or a missing or non-ONLINE presence, gives false without
			// failing the store result.
			val isOnline = this.configRepository.fetchAdStatus(onlineStoreId)
				.getOrNull()
				?.presence
				?.takeIf { presence -> presence.status == PresenseStatus.ONLINE } != null

			fetchOnlineStore.map { onlineStore ->
				onlineStore.copy(isOwnerOnline = isOnline)
			}
		} else {
			fetchOnlineStore
		}
	}

	/**
	 * Fetches with ALL as the only search scope.
	 */
	suspend fun fetchAllCategoriesOnlineStore(onlineStoreId: String) = this.fetchOnlineStore(onlineStoreId, listOf(SearchScope.ALL))
}
