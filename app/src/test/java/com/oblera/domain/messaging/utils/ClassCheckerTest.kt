/*
 * Tests that ClassChecker creates an instance from a class name only when the class exists, is a
 * tracker and can be built without arguments. isPresent reports only whether the name resolves.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ClassCheckerTest {

    /**
     * Public with a no-argument constructor, so it can be created from its name alone.
     */
    class OptionalTracker : MessagingTracker<MessagingBaseEvent>(MessagingBaseEvent::class.java) {
        override fun trackEvent(event: MessagingBaseEvent) = Unit
    }

    @Test
    fun `a tracker on the class path is created, any other class or a missing one gives none`() {
        val checker = ClassChecker()

        assertTrue(checker.getClassIfPresent<MessagingTracker<*>>(OptionalTracker::class.java.name) is OptionalTracker)
        // StringBuilder exists but is not a tracker, so nothing is created even though Any is
        // requested.
        assertNull(checker.getClassIfPresent<Any>(StringBuilder::class.java.name))
        assertNull(checker.getClassIfPresent<Any>("com.oblera.tracking.Missing"))

        // isPresent answers for any resolvable class, tracker or not.
        assertTrue(checker.isPresent(StringBuilder::class.java.name))
        assertFalse(checker.isPresent("com.oblera.tracking.Missing"))
    }

    /**
     * Its only constructor takes a key, so it cannot be built without arguments.
     */
    class ConfiguredTracker(private val key: String) : MessagingTracker<MessagingBaseEvent>(MessagingBaseEvent::class.java) {
        override fun trackEvent(event: MessagingBaseEvent) = Unit
    }

    @Test
    fun `a tracker that cannot be created without arguments gives none`() {
        assertNull(ClassChecker().getClassIfPresent<MessagingTracker<*>>(ConfiguredTracker::class.java.name))
    }
}
