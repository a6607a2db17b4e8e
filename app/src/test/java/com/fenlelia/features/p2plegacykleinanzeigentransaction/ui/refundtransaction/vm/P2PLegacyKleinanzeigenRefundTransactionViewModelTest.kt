/*
 * Drives the refund view model with a proxied repository that records the arguments of each
 * refundTransaction call in refunds and returns a fixed ResultOf. Each test builds a view model
 * from the given saved-state keys and may call refundTransaction. It then collects a fixed number
 * of events from viewEvent with take and toList inside runBlocking. The recorded pairs let a test
 * check both what the screen was told and what was sent to the repository.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.RefundTransactionUseCase
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm.P2PLegacyKleinanzeigenRefundTransactionViewEvent.CloseScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm.P2PLegacyKleinanzeigenRefundTransactionViewEvent.HideLoading
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm.P2PLegacyKleinanzeigenRefundTransactionViewEvent.ShowGenericErrorMessageEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm.P2PLegacyKleinanzeigenRefundTransactionViewEvent.ShowLoading
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for the main dispatcher of viewModelScope.
@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenRefundTransactionViewModelTest {

    /**
     * Holds the first two arguments of each refundTransaction call, in call order. JUnit 4 makes a
     * new test instance per test method, so the list starts empty in each test.
     */
    private val refunds = mutableListOf<Pair<Any?, Any?>>()

    // Only refundTransaction is called; it answers at once (a suspend call may return without suspending).
    private fun repository(result: ResultOf<Boolean, P2PLegacyKleinanzeigenException>) = Proxy.newProxyInstance(
        P2PLegacyKleinanzeigenRepository::class.java.classLoader,
        arrayOf(P2PLegacyKleinanzeigenRepository::class.java),
    ) { _, method, args ->
        check(method.name == "refundTransaction") { method.name }
        // The happy-path test expects u1 and c1 here, so the first two parameters carry the user
        // id and then the conversation id.
        refunds += args[0] to args[1]
        result
    } as P2PLegacyKleinanzeigenRepository

    /**
     * The vararg pairs become the whole saved state, so leaving out CONVERSATION_ID_KEY is how the
     * missing-id case is built.
     */
    private fun viewModel(result: ResultOf<Boolean, P2PLegacyKleinanzeigenException>, vararg args: Pair<String, String>) =
        P2PLegacyKleinanzeigenRefundTransactionViewModel(SavedStateHandle(mapOf(*args)), RefundTransactionUseCase(repository(result)))

    /**
     * take(count) cancels collection after count events so runBlocking can return; asking for more
     * events than the view model emits would block the test.
     */
    private fun P2PLegacyKleinanzeigenRefundTransactionViewModel.events(count: Int) = runBlocking { viewEvent.take(count).toList() }

    @Test
    fun `a refund for this conversation closes the screen after loading`() {
        val viewModel = viewModel(ResultOf.Success(true), "USER_ID_KEY" to "u1", "CONVERSATION_ID_KEY" to "c1")
        viewModel.refundTransaction()
        // Success gives exactly ShowLoading and then CloseScreen with withDelay set, with no
        // HideLoading in between.
        assertEquals(listOf(ShowLoading, CloseScreen(withDelay = true)), viewModel.events(2))
        assertEquals(listOf<Pair<Any?, Any?>>("u1" to "c1"), refunds)
    }

    @Test
    fun `a failed refund hides the loading and shows the error, a missing id closes with an error`() {
        val error = P2PLegacyKleinanzeigenException.UnauthorizedError
        val viewModel = viewModel(ResultOf.Failure(error), "USER_ID_KEY" to "u1", "CONVERSATION_ID_KEY" to "c1")
        viewModel.refundTransaction()
        // On failure the order is ShowLoading, HideLoading, then the error event carrying the same
        // exception the proxy returned.
        assertEquals(listOf(ShowLoading, HideLoading, ShowGenericErrorMessageEvent(error)), viewModel.events(3))

        // Only USER_ID_KEY is given and refundTransaction is never called, so CloseScreen with
        // withError is expected as the first event from construction alone.
        assertEquals(listOf(CloseScreen(withError = true)), viewModel(ResultOf.Success(true), "USER_ID_KEY" to "u1").events(1))
    }
}
