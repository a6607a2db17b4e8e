/*
 * Tests trustDevice of the device repository. The install and login cookies are joined into one
 * cookie string and sent with a TrustDeviceRequest that holds the trust choice. A success gives
 * Success(Unit), and an IOException or any other exception maps to a TrustDeviceException.
 */
package fr.ixvator.repositories.cymetro.internal

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse
import fr.ixvator.repositories.cymetro.internal.entities.TrustDeviceRequest
import fr.ixvator.usecases.cymetro.model.TrustDeviceException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CymeTroRepositoryImplTest {

    /**
     * An optional failure makes trustDevice throw before anything is recorded; getActivesDevices
     * throws because these tests never list devices.
     */
    private class FakeApi(private val failure: Throwable? = null) : CymeTroApiService {
        val sent = mutableListOf<Pair<String, TrustDeviceRequest>>()
        override suspend fun getActivesDevices(byInstall: Boolean): CymeTroResponse = throw UnsupportedOperationException()
        override suspend fun disconnectDevice(sessionId: String) = Unit
        override suspend fun trustDevice(cookies: String, trustDeviceRequest: TrustDeviceRequest) {
            failure?.let { throw it }
            sent += cookies to trustDeviceRequest
        }
    }

    @Test
    fun `trusting a device sends both cookies joined by a semicolon`() = runBlocking {
        val api = FakeApi()
        val result = CymeTroRepositoryImpl(api).trustDevice("install", "login", shouldDeviceBeTrusted = true)
        assertEquals(ResultOf.Success(Unit), result)
        // "install" and "login" become "install;login" with no spaces, and the trust flag true is
        // carried in the request body.
        assertEquals(listOf("install;login" to TrustDeviceRequest(true)), api.sent)
    }

    @Test
    fun `network failures and other failures map to their trust device errors`() = runBlocking {
        assertEquals(ResultOf.Failure(TrustDeviceException.Network), CymeTroRepositoryImpl(FakeApi(IOException())).trustDevice("i", "l", false))
        assertEquals(ResultOf.Failure(TrustDeviceException.Technical), CymeTroRepositoryImpl(FakeApi(IllegalStateException())).trustDevice("i", "l", false))
    }
}
