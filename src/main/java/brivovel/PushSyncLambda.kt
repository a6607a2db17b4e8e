/*
 * Calls the adapter target's action only when push is true and PostCollectConsent is enabled.
 */
package brivovel

import app.featureflags.PostCollectConsent

class PushSyncLambda(
    private val push: Boolean,
    private val owner: SessionData2
) {
    suspend operator fun invoke() {
        if (push && PostCollectConsent.flag.isEnabled()) {
            owner.invokeFunctionAdapter.target.action()
        }
    }
}
