/*
 * Tests how the device repository lists active devices. A fake API service records the byInstall
 * flag of each call and answers through a lambda; its other two methods do nothing. The response's
 * device list is mapped to CymeTro: null entries are skipped, fields are copied, an UNKNOWN client
 * becomes a null client id, and a null list gives an empty one. An IOException maps to Network and
 * other exceptions map to Technical.
 */
package fr.ixvator.repositories.cymetro.internal

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse
import fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse.ActiveDeviceResponse
import fr.ixvator.repositories.cymetro.internal.entities.TrustDeviceRequest
import fr.ixvator.usecases.cymetro.model.CymeTro
import fr.ixvator.usecases.cymetro.model.CymeTroError
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CymeTroRepositoryImplGetActiveDevicesTest {

    private class FakeApi(private val answer: () -> CymeTroResponse) : CymeTroApiService {
        val asked = mutableListOf<Boolean>()
        override suspend fun getActivesDevices(byInstall: Boolean): CymeTroResponse {
            asked += byInstall
            return answer()
        }
        /**
         * The disconnect and trust calls are stubbed to do nothing, because these tests only
         * exercise getActiveDevices.
         */
        override suspend fun disconnectDevice(sessionId: String) = Unit
        override suspend fun trustDevice(cookies: String, trustDeviceRequest: TrustDeviceRequest) = Unit
    }

    @Test
    fun `active devices are listed by install, null entries skipped and unknown clients left without id`() = runBlocking {
        val api = FakeApi {
            CymeTroResponse(
                listOf(
                    ActiveDeviceResponse(ActiveDeviceResponse.ClientId.IOS, "s1", "i1", "2024-01-02", "iPhone", "Paris", true),
                    null,
                    ActiveDeviceResponse(ActiveDeviceResponse.ClientId.UNKNOWN, sessionId = "s2"),
                )
            )
        }

        val result = CymeTroRepositoryImpl(api).getActiveDevices()

        // getActiveDevices takes no argument and asks the API once, with byInstall set to true.
        assertEquals(listOf(true), api.asked)
        assertEquals(
            ResultOf.Success(
                CymeTro(
                    listOf(
                        CymeTro.ActiveDevices(CymeTro.ActiveDevices.ClientId.IOS, "s1", "i1", "2024-01-02", "iPhone", "Paris", true),
                        CymeTro.ActiveDevices(null, "s2", null, null, null, null, null),
                    )
                )
            ),
            result,
        )
        // A response with a null device list gives a success with an empty list, not a failure.
        assertEquals(ResultOf.Success(CymeTro(emptyList())), CymeTroRepositoryImpl(FakeApi { CymeTroResponse(null) }).getActiveDevices())
    }

    @Test
    fun `a network failure is a network error and any other failure is technical`() = runBlocking {
        assertEquals(ResultOf.Failure(CymeTroError.Network), CymeTroRepositoryImpl(FakeApi { throw IOException() }).getActiveDevices())
        assertEquals(ResultOf.Failure(CymeTroError.Technical), CymeTroRepositoryImpl(FakeApi { throw IllegalStateException() }).getActiveDevices())
    }
}
