package com.fenlelia.houston.event.data.shared

import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceTest {

    @Test
    fun `a bare environment id gets the environment prefix, an sdrn id is kept`() {
        assertEquals("sdrn:oblera:environment:abc-123", Device.create("abc-123").environmentId)
        assertEquals("sdrn:other:environment:xyz", Device.create("sdrn:other:environment:xyz").environmentId)
    }
}
