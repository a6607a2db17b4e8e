/*
 * Tests that a busy FunctionIdlingResource goes idle, and notifies its idle callback, only when
 * evaluate receives an element its evaluator accepts.
 */
package com.oblera.domain.messaging.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FunctionIdlingResourceTest {

    @Test
    fun `a busy conversation resource goes idle only for an element its evaluator accepts`() {
        // updateEvaluator returns the resource, so it can be chained onto creation.
        val resource = FunctionIdlingResource<String>("conversation")
            .updateEvaluator { it == "delivered" }
        var notified = false
        resource.registerIdleTransitionCallback { notified = true }
        resource.working()

        // A rejected element leaves the resource busy and fires no callback.
        resource.evaluate("pending")
        assertFalse(resource.isIdleNow)
        assertFalse(notified)

        resource.evaluate("delivered")
        assertTrue(resource.isIdleNow)
        assertTrue(notified)
    }
}
