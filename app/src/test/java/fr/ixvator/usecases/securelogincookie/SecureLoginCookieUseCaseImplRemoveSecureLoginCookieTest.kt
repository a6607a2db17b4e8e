/*
 * Checks on Robolectric that removing the secure login cookie leaves none to read. It uses a real
 * preferences DataStore over a temporary file.
 */
package fr.ixvator.usecases.securelogincookie

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureLoginCookieUseCaseImplRemoveSecureLoginCookieTest {

    @Test
    fun `a removed cookie reads as none`() = runBlocking {
        // createTempFile creates the file; deleting it at once makes the DataStore start with
        // nothing on disk, so no cookie is stored at the outset.
        val file = File.createTempFile("authent", ".preferences_pb").apply { delete() }
        // The store runs on its own IO scope with a SupervisorJob, which the test never cancels.
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { file }
        )
        val useCase = SecureLoginCookieUseCaseImpl(dataStore, Dispatchers.Unconfined)
        useCase.putSecureLoginCookie("cookie")

        useCase.removeSecureLoginCookie()

        assertNull(useCase.getSecureLoginCookieIfAny())
    }
}
