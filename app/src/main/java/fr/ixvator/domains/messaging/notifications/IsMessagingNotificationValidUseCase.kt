/*
 * Tells whether push payload data belongs to messaging, by matching one fixed key against one
 * fixed value.
 */
package fr.ixvator.domains.messaging.notifications

import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import org.jetbrains.annotations.VisibleForTesting

@ExperimentalContracts
class IsMessagingNotificationValidUseCase @Inject constructor() {

    fun isValid(data: Map<String, String>?): Boolean {
        // Null data or a missing key gives null, which never equals the value, so the result is
        // false.
        return data?.get(MESSAGING_PUSH_KEY) == MESSAGING_PUSH_VALUE
    }

    companion object {
        @VisibleForTesting
        const val MESSAGING_PUSH_KEY = "push_type"

        @VisibleForTesting
        const val MESSAGING_PUSH_VALUE = "communication_center"
    }
}
