/*
 * Checks the edit-address view model through its viewEvent flow. The repository is a
 * java.lang.reflect.Proxy, so each test decides which repository method may answer, and any other
 * call throws through error. The view model gets a SavedStateHandle and three use cases that share
 * that one repository. A test calls a view model method, or only builds the view model, and then
 * reads the first event inside runBlocking.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.AddAddressUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.EditAddressUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetAddressUseCase
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenEditSellerAddressViewModelTest {

    @Test
    fun `a saved new address closes the screen with the address the server returned`() {
        val stored = PaymentAddress(id = "a1", firstName = "Ann", lastName = "Lee", streetName = "Main", houseNumber = "1", zipCode = "10115", city = "Berlin")
        // The handler answers addAddress with the stored address whatever arguments it gets, so
        // the result does not depend on what the view model sends.
        val repository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(P2PLegacyKleinanzeigenRepository::class.java)
        ) { _, method, _ -> if (method.name == "addAddress") ResultOf.Success(stored) else error("not called") } as P2PLegacyKleinanzeigenRepository
        // USER_ID_KEY is set to u, so the missing-user path of the second test is not taken.
        val viewModel = P2PLegacyKleinanzeigenEditSellerAddressViewModel(
            SavedStateHandle(mapOf("USER_ID_KEY" to "u")),
            EditAddressUseCase(repository),
            AddAddressUseCase(repository),
            GetAddressUseCase(repository)
        )

        // The address passed in has an empty id, while the expected event carries id a1, so the
        // assertion proves the event holds the repository's result and not the input.
        viewModel.saveNewSenderAddress(stored.copy(id = ""))

        assertEquals(
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.CloseScreenWithSuccess(stored),
            runBlocking { viewModel.viewEvent.first() }
        )
    }

    @Test
    fun `a screen opened without a user id is closed`() {
        // Every repository method throws here, because closing the screen is expected to need no
        // repository call.
        val repository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(P2PLegacyKleinanzeigenRepository::class.java)
        ) { _, _, _ -> error("not called") } as P2PLegacyKleinanzeigenRepository
        // An empty SavedStateHandle has no USER_ID_KEY, and CloseScreen is expected from
        // construction alone, with no method called on the view model.
        val viewModel = P2PLegacyKleinanzeigenEditSellerAddressViewModel(
            SavedStateHandle(),
            EditAddressUseCase(repository),
            AddAddressUseCase(repository),
            GetAddressUseCase(repository)
        )

        // withTimeout of 5_000 ms makes the test fail with a timeout if no event ever arrives,
        // instead of blocking forever.
        assertEquals(
            P2PLegacyKleinanzeigenEditSenderAddressViewEvent.CloseScreen,
            runBlocking { withTimeout(5_000) { viewModel.viewEvent.first() } }
        )
    }
}
