package threeds.challenge

import com.adyen.threeds2.ChallengeResult
import com.adyen.threeds2.ChallengeStatusHandler

/**
 * Forwards 3DS2 challenge completions to the registered [ChallengeResultListener], or keeps the
 * result in [pendingResult] while no listener is registered.
 */
object ChallengeStatusRelay : ChallengeStatusHandler {
    /**
     * Set to receive completions directly; while null, a completion is stored in pendingResult
     * instead of being delivered.
     */
    var pendingHandler: ChallengeResultListener? = null
    var pendingResult: ChallengeResult? = null

    override fun onCompletion(result: ChallengeResult) {
        pendingHandler
            ?.also {
                // A delivered result clears any stored one, so a later reader of pendingResult
                // never sees a stale completion.
                it.onCompletion(result)
                pendingResult = null
            }
            ?: run { pendingResult = result }
    }
}
