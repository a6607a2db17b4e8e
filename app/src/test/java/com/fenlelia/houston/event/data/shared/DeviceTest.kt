/*
 * Checks that Device.create adds sdrn:oblera:environment: in front of a bare id and leaves an id
 * that already has an environment prefix unchanged.
 */
package com.fenlelia.houston.event.data.shared

import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceTest {

    @Test
    fun `an environment id gets the environment prefix once`() {
        assertEquals("sdrn:oblera:environment:abc", Device.create("abc").environmentId)
        assertEquals("sdrn:other:environment:abc", Device.create("sdrn:other:environment:abc").environmentId)
    }
}
