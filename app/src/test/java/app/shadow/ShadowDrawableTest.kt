package app.shadow

import org.junit.Assert.assertEquals
import org.junit.Test

class ShadowDrawableTest {

    @Test
    fun `corner padding adds about 0_29 of the radius, the scaled offset takes 1_5 of the shadow`() {
        assertEquals(8.929f, ShadowDrawable.scaledOffsetForShadow(4f, 10f, true), 0.001f)
        assertEquals(6f, ShadowDrawable.scaledOffsetForShadow(4f, 10f, false), 0f)
        assertEquals(6.929f, ShadowDrawable.offsetForShadow(4f, 10f, true), 0.001f)
        assertEquals(4f, ShadowDrawable.offsetForShadow(4f, 10f, false), 0f)
    }
}
