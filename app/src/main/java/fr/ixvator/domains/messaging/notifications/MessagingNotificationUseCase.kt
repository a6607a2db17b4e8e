package fr.ixvator.domains.messaging.notifications

import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import org.jetbrains.annotations.VisibleForTesting

/**
 * Check if the notification comes from Messaging Center.
 *
 */
@ExperimentalContracts
public class MessagingNotificationUseCase @Inject constructor() {

    /**
     * Check that the notification has the `push_type` key defined to `communication_center`.
     *
     * @param data to check.
     */
    public fun isValid(data: Map<String, String>?): Boolean {
        // A null map and a missing key both compare unequal to the value, so they return false
        // instead of throwing.
        return data?.get(MESSAGING_PUSH_KEY) == MESSAGING_PUSH_VALUE
    }

    public companion object {
        /**
         * Internal but exposed to tests, so tests can build matching payloads from the same key
         * and value.
         */
        @VisibleForTesting
        internal const val MESSAGING_PUSH_KEY = "push_type"

        @VisibleForTesting
        internal const val MESSAGING_PUSH_VALUE = "communication_center"
    }
}
