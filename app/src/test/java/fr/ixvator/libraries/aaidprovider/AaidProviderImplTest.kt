/*
 * Checks AaidProviderImpl when no advertising id is obtained under Robolectric. It produces a
 * random UUID that one instance returns from both its coroutine and Rx accessors, while a new
 * instance produces another.
 */
package fr.ixvator.libraries.aaidprovider

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AaidProviderImplTest {

    @Test
    fun `without an advertising id a random id is made once for each provider`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val provider = AaidProviderImpl(context, Dispatchers.IO)

        val aaid = provider.getAaidAsync()

        // Throws if the id is not a valid UUID string, which fails the test.
        UUID.fromString(aaid)
        assertEquals(aaid, provider.getAaidSingle().blockingGet())
        // A second instance over the same context gets a different id, so the id is held per
        // instance.
        assertNotEquals(aaid, AaidProviderImpl(context, Dispatchers.IO).getAaidAsync())
    }
}
