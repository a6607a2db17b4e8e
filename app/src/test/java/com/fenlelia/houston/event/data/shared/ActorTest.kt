/*
 * Checks Actor.createAndAddPrefixIfNeeded: the prefix is added only when the id does not already
 * start with it, and with no prefix given the id is kept as it is.
 */
package com.fenlelia.houston.event.data.shared

import org.junit.Assert.assertEquals
import org.junit.Test

class ActorTest {

    @Test
    fun `a user id gets its prefix only when it lacks it, and none without a prefix`() {
        assertEquals("sdrn:user:42", Actor.createAndAddPrefixIfNeeded("42", "sdrn:user:").id)
        assertEquals("sdrn:user:42", Actor.createAndAddPrefixIfNeeded("sdrn:user:42", "sdrn:user:").id)
        assertEquals("42", Actor.createAndAddPrefixIfNeeded("42").id)
    }
}
