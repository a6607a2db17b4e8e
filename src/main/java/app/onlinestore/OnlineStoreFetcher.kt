/*
 * Loads the store of an ad's user and emits one Outcome: a failure when the ad lacks a user id or
 * the repository fails, otherwise the store, renamed from the ad when the ad has a customer name.
 */
package app.onlinestore

import app.bridge2.ApiBridge
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result4.MissingUserIdError
import app.storedata.OnlineStoreRepository
import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.coroutines.flow.FlowCollector

class OnlineStoreFetcher(
  private val ad: Ad,
  private val repositoryProvider: ApiBridge
) {
  /**
   * Declared on FlowCollector, so it must run inside a flow builder or another collector scope.
   */
  suspend fun FlowCollector<Outcome<OnlineStore>>.fetch() {
    val userId = ad.userId
    if (userId == null) {
      emit(Failure(MissingUserIdError))
      return
    }

    when (val outcome = getRepository().fetchAllCategoriesOnlineStore(userId)) {
      is Failure -> emit(Failure(outcome.value))
      is Success -> {
        val onlineStore = outcome.value
        val storeNameOverride = ad.jobCustomerName
        // Only flagged when an override exists, otherwise left unset
        val isNameOverridden = if (storeNameOverride != null) true else null
        // For example, jobCustomerName "Shop A" gives name "Shop A" and visibility true, while
        // null keeps the fetched name and sets visibility to null, never false.
        val updatedOnlineStore = onlineStore.copy(
          name = storeNameOverride.takeIf { it != null } ?: onlineStore.name,
          newAnnouncementVisibility = isNameOverridden,
        )
        emit(Success(updatedOnlineStore))
      }
    }
  }

  /**
   * The cast throws ClassCastException unless the bridge's delegate is an OnlineStoreRepository.
   */
  private fun getRepository(): OnlineStoreRepository =
    repositoryProvider.delegate as OnlineStoreRepository
}
