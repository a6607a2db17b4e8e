/*
 * Checks that a push data map counts as a messaging notification only when push_type is
 * "communication_center"; another type, an empty map and null are all rejected.
 */
package fr.ixvator.domains.messaging.notifications

import kotlin.contracts.ExperimentalContracts
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalContracts::class)
class IsMessagingNotificationValidUseCaseTest {

    @Test
    fun `only a push typed for the communication center is a messaging notification`() {
        val useCase = IsMessagingNotificationValidUseCase()

        // The results are compared in call order: valid, other type, empty map, null.
        assertEquals(
            listOf(true, false, false, false),
            listOf(
                useCase.isValid(mapOf("push_type" to "communication_center", "title" to "Nouveau message")),
                useCase.isValid(mapOf("push_type" to "saved_search")),
                useCase.isValid(emptyMap()),
                useCase.isValid(null),
            ),
        )
    }
}
