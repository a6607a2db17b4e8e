/*
 * Serves as a suspending callback with two roles. Kind 0 takes a CoroutineScope and launches an
 * EncryptedCardRequestSerializer block bound to the fragment. Other kinds take a PayoutDoneEvent
 * and dismiss the fragment on Dismiss.
 */
package app.payout

import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 launches the effect collection in the given scope,
 * any other kind handles a single [PayoutDoneEvent].
 */
internal class PayoutDoneEffectCollector(
    private val fragment: PayoutDoneFragment,
    private val kind: Int,
) : suspend (Any?) -> Unit {

  override suspend fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val scope = value as CoroutineScope
        scope.launch(
          block = EncryptedCardRequestSerializer(0, null, fragment),
        )
      }
      else -> {
        val event = value as PayoutDoneEvent
        // Any event other than Dismiss throws NoWhenBranchMatchedException.
        if (event != PayoutDoneEvent.Dismiss) {
          throw NoWhenBranchMatchedException()
        }
        fragment.dismiss()
      }
    }
  }
}
