/*
 * Tests the String.getDate extension under a pinned US locale. It reads a message date with a
 * numeric offset and gives null for anything else.
 */
package com.oblera.domain.messaging.utils

import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class DateFormatUtilTest {

    private val locale = Locale.getDefault()

    @Before
    fun fixLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun `a message date with an rfc 822 offset is read as that instant`() {
        // 10:00 at +0100 is 09:00 UTC on 2019-03-01, which is 1551430800000 ms since the epoch.
        assertEquals(Date(1551430800000L), "2019-03-01T10:00:00+0100".getDate())
    }

    @Test
    fun `no date, an empty one or another offset form gives no date`() {
        assertNull((null as String?).getDate())
        assertNull("".getDate())
        // The Z suffix is not accepted, even for that same instant.
        assertNull("2019-03-01T09:00:00Z".getDate())
    }
}
