/*
 * Checks which events and repository calls the shipping label view model makes on construction,
 * depending on the carrier. The events helper builds a proxied repository that logs each call in
 * calls, answers the cart id request with cart-9 and the QR request with the given result. It then
 * builds the view model and collects count events. DHL leads to a cart id request before the QR
 * request, while HERMES leads only to the QR request.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingLabelShoppingCartId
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
class P2PLegacyKleinanzeigenRetrieveShippingLabelViewModelHandleQrCodeViewTest {

    private val qr = byteArrayOf(1, 2, 3)
    /**
     * Each entry is a method name followed by that call's arguments, without the last one.
     */
    private val calls = mutableListOf<List<Any?>>()

    private fun events(carrier: String, qrResult: ResultOf<ByteArray, P2PLegacyKleinanzeigenException>, count: Int): List<Event> {
        val repository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(P2PLegacyKleinanzeigenRepository::class.java)
        ) { _, method, args ->
            calls += listOf(method.name) + args.dropLast(1)
            when (method.name) {
                "shippingLabelShoppingCartId" -> ResultOf.Success(ShippingLabelShoppingCartId("cart-9"))
                "getShippingLabelQrCodeImage" -> qrResult
                else -> error("not called")
            }
        } as P2PLegacyKleinanzeigenRepository
        val viewModel = P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel(
            SavedStateHandle(mapOf("USER_ID_KEY" to "u", "CONVERSATION_ID_KEY" to "c", "CARRIER_ID" to carrier, "QR_URL_KEY" to "https://qr")),
            ShippingLabelShoppingCartIdUseCase(repository),
            GetShippingLabelQrCodeImageUseCase(repository),
            GetShippingLabelPdfUseCase(repository),
            ShippingLabelManager(RuntimeEnvironment.getApplication())
        )
        // take(count) ends collection after count events so runBlocking returns.
        return runBlocking { viewModel.viewEvent.take(count).toList() }
    }

    @Test
    fun `a DHL label shows its description, its shopping cart id and its QR code`() {
        // For DHL the description comes first, then the cart id, then the QR code, and the
        // indicator is hidden after the QR code is shown.
        assertEquals(
            listOf(Event.SetDHLDescriptionText, Event.ShowShoppingCartId("cart-9"), Event.ShowShippingQR(qr), Event.HideQrCodeDownloadingIndicator),
            events("DHL", ResultOf.Success(qr), 4),
        )
        // The cart id request comes before the QR request, and both get user u and conversation c.
        assertEquals(listOf(listOf("shippingLabelShoppingCartId", "u", "c"), listOf("getShippingLabelQrCodeImage", "u", "c")), calls)
    }

    @Test
    fun `a Hermes label loads no cart id and a failed QR code shows the error`() {
        val failure = P2PLegacyKleinanzeigenException.ContentNotFoundError

        // On failure the indicator is hidden before the error is shown, and no cart id event
        // appears for HERMES.
        assertEquals(
            listOf(Event.SetHermesDescriptionText, Event.HideQrCodeDownloadingIndicator, Event.ShowGenericErrorMessageEvent(failure)),
            events("HERMES", ResultOf.Failure(failure), 3),
        )
        // Only the QR request is logged, so HERMES makes no cart id call.
        assertEquals(listOf(listOf("getShippingLabelQrCodeImage", "u", "c")), calls)
    }
}
