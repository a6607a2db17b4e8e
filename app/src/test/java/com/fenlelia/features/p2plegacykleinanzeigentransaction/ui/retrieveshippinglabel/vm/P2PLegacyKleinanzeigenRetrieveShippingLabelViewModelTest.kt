/*
 * Checks that a shipping label screen opened without QR_URL_KEY closes with an error as its first
 * event. The saved state holds a user, a conversation and a DHL carrier but no QR url. The proxied
 * repository throws on any call, since none is expected before the close. The test reads one event
 * produced by construction alone.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetShippingLabelPdfUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetShippingLabelQrCodeImageUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.ShippingLabelShoppingCartIdUseCase
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenRetrieveShippingLabelViewModelTest {

    @Test
    fun `a missing QR url closes the screen with an error`() {
        val repository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(P2PLegacyKleinanzeigenRepository::class.java)
        ) { _, _, _ -> error("not called") } as P2PLegacyKleinanzeigenRepository
        // QR_URL_KEY is absent from this map, and that alone separates it from the working setup
        // in the other tests.
        val viewModel = P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel(
            SavedStateHandle(mapOf("USER_ID_KEY" to "u", "CONVERSATION_ID_KEY" to "c", "CARRIER_ID" to "DHL")),
            ShippingLabelShoppingCartIdUseCase(repository),
            GetShippingLabelQrCodeImageUseCase(repository),
            GetShippingLabelPdfUseCase(repository),
            ShippingLabelManager(RuntimeEnvironment.getApplication())
        )

        // first() returns the first event and stops collecting; no timeout is set, so a missing
        // event would block.
        val event = runBlocking { viewModel.viewEvent.first() }

        // The positional true stands for the error case named in the test.
        assertEquals(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.CloseScreen(true), event)
    }
}
