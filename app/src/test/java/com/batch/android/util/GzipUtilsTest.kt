package com.batch.android.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class GzipUtilsTest {

    @Test
    fun roundTripsNonAsciiText() {
        val text = "prix: 12 € — déjà vu"
        val zipped = GzipUtils.compress(text)
        // gzip magic number
        assertEquals(0x1f.toByte(), zipped[0])
        assertEquals(0x8b.toByte(), zipped[1])
        assertEquals(text, GzipUtils.decompress(zipped))
    }

    @Test(expected = IOException::class)
    fun decompressRejectsNonGzipBytes() {
        GzipUtils.decompress("plain".toByteArray())
    }
}
