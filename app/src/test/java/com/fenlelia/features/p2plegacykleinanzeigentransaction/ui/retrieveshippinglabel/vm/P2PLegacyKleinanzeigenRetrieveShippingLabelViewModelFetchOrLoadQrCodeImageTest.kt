/*
 * Tests that the shipping label view model keeps a QR code it has fetched and asks the repository
 * again only after a failed load. The proxied repository answers getShippingLabelQrCodeImage with
 * the next entry of qrResults, counts calls in qrCalls and throws for any other method. Building
 * the view model already starts a first load. A test reads that load's events before calling
 * fetchOrLoadQrCodeImage, then checks the next events and the call count.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetShippingLabelPdfUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetShippingLabelQrCodeImageUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.ShippingLabelShoppingCartIdUseCase
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm.P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent as Event
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelManager
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenRetrieveShippingLabelViewModelFetchOrLoadQrCodeImageTest {

    /**
     * The same array instance is returned by the proxy and used in the expected events.
     */
    private val qr = byteArrayOf(1, 2, 3)
    /**
     * Counts QR requests and also serves as the index into qrResults.
     */
    private var qrCalls = 0

    /**
     * The results are consumed in call order, one per getShippingLabelQrCodeImage call.
     */
    private fun viewModel(vararg qrResults: ResultOf<ByteArray, P2PLegacyKleinanzeigenException>): P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel {
        val repository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(P2PLegacyKleinanzeigenRepository::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getShippingLabelQrCodeImage" -> qrResults[qrCalls++]
                else -> error("not called")
            }
        } as P2PLegacyKleinanzeigenRepository
        // With CARRIER_ID GLS only the QR method is expected, since the proxy answers nothing
        // else.
        return P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel(
            SavedStateHandle(mapOf("USER_ID_KEY" to "u", "CONVERSATION_ID_KEY" to "c", "CARRIER_ID" to "GLS", "QR_URL_KEY" to "https://qr")),
            ShippingLabelShoppingCartIdUseCase(repository),
            GetShippingLabelQrCodeImageUseCase(repository),
            GetShippingLabelPdfUseCase(repository),
            ShippingLabelManager(RuntimeEnvironment.getApplication())
        )
    }

    @Test
    fun `a QR code already fetched is shown again without asking the server`() {
        val viewModel = viewModel(ResultOf.Success(qr))
        // Reads the two events of the initial load, so the next take starts with what
        // fetchOrLoadQrCodeImage emits.
        runBlocking { viewModel.viewEvent.take(2).toList() }

        viewModel.fetchOrLoadQrCodeImage()

        // Only ShowShippingQR with the kept bytes is expected, without the indicator event that a
        // real load produces.
        assertEquals(listOf(Event.ShowShippingQR(qr)), runBlocking { viewModel.viewEvent.take(1).toList() })
        // qrCalls still at 1 shows the second display came without a repository call.
        assertEquals(1, qrCalls)
    }

    @Test
    fun `after a failed first load the QR code is asked for again`() {
        val failure = P2PLegacyKleinanzeigenException.ContentNotFoundError
        // The first call fails with ContentNotFoundError and the second succeeds with qr.
        val viewModel = viewModel(ResultOf.Failure(failure), ResultOf.Success(qr))
        assertEquals(
            listOf(Event.HideQrCodeDownloadingIndicator, Event.ShowGenericErrorMessageEvent(failure)),
            runBlocking { viewModel.viewEvent.take(2).toList() },
        )

        // After the failure there is no QR code to reuse, so this call goes to the repository.
        viewModel.fetchOrLoadQrCodeImage()

        assertEquals(
            listOf(Event.ShowShippingQR(qr), Event.HideQrCodeDownloadingIndicator),
            runBlocking { viewModel.viewEvent.take(2).toList() },
        )
        // 2 counts the failed initial load plus this retry.
        assertEquals(2, qrCalls)
    }
}
