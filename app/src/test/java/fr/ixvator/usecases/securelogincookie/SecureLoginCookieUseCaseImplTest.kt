/*
 * Checks both a read before any write and a read after a write of the secure login cookie. It goes
 * through SecureLoginCookieUseCaseImpl over a real preferences DataStore on a fresh temporary
 * file.
 */
package fr.ixvator.usecases.securelogincookie

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureLoginCookieUseCaseImplTest {

    @Test
    fun `no stored cookie reads as none, a stored one reads back`() = runBlocking {
        // The newly created file is deleted so that the store has nothing on disk, which is why
        // the first read must give null.
        val file = File.createTempFile("authent", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )
        val useCase = SecureLoginCookieUseCaseImpl(dataStore, Dispatchers.Unconfined)

        // Before any put there is no cookie, so getSecureLoginCookieIfAny gives null rather than a
        // default string.
        assertNull(useCase.getSecureLoginCookieIfAny())

        useCase.putSecureLoginCookie("cookie")

        assertEquals("cookie", useCase.getSecureLoginCookieIfAny())
    }
}
