package fr.dorvevan.encryption

import org.junit.Assert.assertEquals
import org.junit.Test

class LBCEncryptionHandlerTest {
    @Test
    fun `the SHA-512 digest is written as 128 lowercase hex digits, leading zeros kept`() {
        // The digest of "abc" holds bytes below 0x10 (0e, 0a), which must keep their leading zero.
        assertEquals(
            "ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a" +
                "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
            LBCEncryptionHandler.encrypt("abc"),
        )
    }
}
