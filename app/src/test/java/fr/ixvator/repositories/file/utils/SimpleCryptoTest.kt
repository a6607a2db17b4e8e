/*
 * Checks that FileRepositoryImpl stores a value in shared preferences through SimpleCrypto. The
 * raw stored string differs from the input. SimpleCrypto.decrypt and
 * getDecryptedInSharedPreferences both give the input back, accented characters included.
 */
package fr.ixvator.repositories.file.utils

import fr.ixvator.repositories.file.FileRepositoryImpl
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleCryptoTest {

    private val repository = FileRepositoryImpl(RuntimeEnvironment.getApplication(), EventBus())

    @Test
    fun `a value stored encrypted is kept unreadable and read back in clear`() {
        repository.storeEncryptedInSharedPreferences("token", "secret-été")

        // Reads the raw stored string, bypassing decryption.
        val stored = repository.getStringInSharedPreferences("token", null)
        assertNotEquals("secret-été", stored)
        assertEquals("secret-été", SimpleCrypto.decrypt(stored))
        assertEquals("secret-été", repository.getDecryptedInSharedPreferences("token"))
    }

    @Test
    fun `text that is no cipher of this key decrypts to null`() {
        // For input that is not a cipher text of its key, decrypt returns null rather than
        // throwing.
        assertNull(SimpleCrypto.decrypt("bm90IGEgY2lwaGVy"))
    }
}
