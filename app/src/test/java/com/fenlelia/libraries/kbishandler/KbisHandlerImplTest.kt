/*
 * Checks the sector rule of KbisHandlerImpl, which says whether an activity sector requires a
 * Kbis. The rule is decided without the network, since both API methods throw if they are reached.
 */
package com.fenlelia.libraries.kbishandler

import com.fenlelia.libraries.kbishandler.net.AdProDepositKbisApiService
import com.fenlelia.libraries.kbishandler.net.ShouldCollectKbisResponse
import fr.ixvator.brandconfig.BrandConfiguration
import fr.ixvator.core.account.ActivitySector
import okhttp3.MultipartBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class KbisHandlerImplTest {

    private val handler = KbisHandlerImpl(
        object : AdProDepositKbisApiService {
            override suspend fun uploadKbis(userId: String, filePart: MultipartBody.Part): Response<Unit> =
                throw UnsupportedOperationException()
            override suspend fun shouldCollectKbis(): ShouldCollectKbisResponse = throw UnsupportedOperationException()
        },
        BrandConfiguration,
    )

    @Test
    fun `a Kbis is asked only for the remotely targeted activity sectors`() {
        // Multimedia and family are expected to need a Kbis, while vehicles and job are not. This
        // overload is called without a coroutine, unlike the deposit check.
        assertTrue(handler.shouldCollectKbis(ActivitySector.MULTIMEDIA))
        assertTrue(handler.shouldCollectKbis(ActivitySector.FAMILY))
        assertFalse(handler.shouldCollectKbis(ActivitySector.VEHICLES))
        assertFalse(handler.shouldCollectKbis(ActivitySector.JOB))
    }
}
