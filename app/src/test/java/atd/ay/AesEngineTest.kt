package atd.ay

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AesEngineTest {

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    @Test
    fun `the decryption schedule of the FIPS-197 key runs from the last round key back to the key`() {
        val schedule = AesEngine.expandKey(hex("2b7e151628aed2a6abf7158809cf4f3c"), 10)
        assertEquals(44, schedule.size)
        // Round 10 key of FIPS-197 appendix A.1 first, untouched.
        assertArrayEquals(
            intArrayOf(0xd014f9a8.toInt(), 0xc9ee2589.toInt(), 0xe13f0cc8.toInt(), 0xb6630ca6.toInt()),
            schedule.copyOfRange(0, 4),
        )
        // Round 9 key (ac7766f3 19fadc21 28d12941 575c006e) through InvMixColumns.
        assertArrayEquals(
            intArrayOf(0x0c7b5a63, 0x1319eafe, 0xb0398890.toInt(), 0x664cfbb4),
            schedule.copyOfRange(4, 8),
        )
        // The cipher key itself last, untouched.
        assertArrayEquals(
            intArrayOf(0x2b7e1516, 0x28aed2a6, 0xabf71588.toInt(), 0x09cf4f3c),
            schedule.copyOfRange(40, 44),
        )
        assertThrows(IllegalArgumentException::class.java) { AesEngine.expandKey(ByteArray(24), 12) }
    }

    @Test
    fun `a word splits into 2-bit values, low byte and low bits first`() {
        val pairs = AesEngine.toBitPairs(0x000000e4 or (0x1b shl 8))
        assertArrayEquals(byteArrayOf(0, 1, 2, 3), pairs[0])
        assertArrayEquals(byteArrayOf(3, 2, 1, 0), pairs[1])
        assertArrayEquals(byteArrayOf(0, 0, 0, 0), pairs[3])
    }
}
