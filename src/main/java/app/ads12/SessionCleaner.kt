/*
 * Performs one of two cleanups picked by kind, each resolving its dependency through the
 * provider's navigator and casting it. Kind 0 launches a ProfileUpdateCoroutine on the push
 * manager's consents scope. Any other kind calls unregisterDevice on a DataSource.
 */
package app.ads12

import app.batch.profile.ProfileUpdateCoroutine
import app.data.async.DataSource
import app.phone.PhoneNumberFormatter
import batch.push2.CrmPushManager
import kotlinx.coroutines.launch

/** Clean-up run on logout; [kind] selects which one. */
class SessionCleaner(
    private val kind: Int,
    private val provider: Any,
) : ActionHandler {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val pushManager =
                    (provider as PhoneNumberFormatter).navigator.get() as CrmPushManager
                val consents = pushManager.consents
                // launch returns at once, so invoke does not wait for this work, and its failures
                // go to the consents scope rather than to the caller.
                consents.coroutineScope.launch(
                    block = ProfileUpdateCoroutine(
                        null,
                        true,
                        consents,
                    ),
                )
            }
            else -> {
                val repository =
                    (provider as AccountType2).navigator.get() as DataSource
                repository.unregisterDevice()
            }
        }
    }
}
