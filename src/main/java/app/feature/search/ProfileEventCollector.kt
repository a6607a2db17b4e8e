/*
 * Forwards one value to a handler function, casting it to the type that the case index fixed at
 * construction expects. Cases 0 to 2 pass a save result, a picked category's category, or a seller
 * state mapped to an event type, and return Unit. Any other index forwards a connection's raw
 * connection and returns whatever the handler returns.
 */
package app.feature.search

import androidx.room.coroutines.RawConnectionAccessor
import app.ui.base.CategoryPicked
import app.search.SaveResult
import app.coroutine7.MivaVanEventType
import sellerstate.FollowedSellerState
import sellerstate.FollowedSellerUiState

class ProfileEventCollector(private val handler: (Any?) -> Any?, private val caseIndex: Int) {
  /**
   * With no index given, the instance takes the fallback branch, so the handler's result becomes
   * the call's result.
   */
  constructor(handler: (Any?) -> Any?) : this(handler, 3)

  suspend operator fun invoke(value: Any?): Any? {
    when (caseIndex) {
      0 -> {
        handler(value as SaveResult)
        return Unit
      }
      1 -> {
        handler((value as CategoryPicked).category)
        return Unit
      }
      2 -> {
        // Maps each seller state to the matching event type.
        when (value as FollowedSellerState) {
          FollowedSellerUiState.First -> handler(MivaVanEventType.First)
          FollowedSellerUiState.Third -> handler(MivaVanEventType.Third)
          FollowedSellerUiState.Second -> handler(MivaVanEventType.Second)
          FollowedSellerUiState.Fourth -> handler(MivaVanEventType.Fourth)
          else -> throw NoWhenBranchMatchedException()
        }
        return Unit
      }
      else -> return handler((value as RawConnectionAccessor).rawConnection)
    }
  }
}
