/*
 * Drives onSaveAddressClicked of the seller address view model and checks the exact sequence of
 * view events and repository calls. The repository is a java.lang.reflect.Proxy that records each
 * call and answers editAddress and getAddress with preset results. The saved state provides the
 * user id "u" and the current address, which the view model emits first as ShowAddressData. A form
 * is checked locally first, and a form with local errors is never sent. A sent form is edited
 * under the address id and then reloaded, and server field errors are mapped to one event per
 * field.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentFieldValidationError
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentValidationError
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.AddAddressUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.EditAddressUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetAddressUseCase
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm.P2PLegacyKleinanzeigenEditSenderAddressViewEvent as Event
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenEditSellerAddressViewModelOnSaveAddressClickedTest {

    /**
     * Its id "a1" is the id the edit and the reload are sent under.
     */
    private val current = PaymentAddress(id = "a1", firstName = "Ann", lastName = "Lee", streetName = "Main", houseNumber = "1", zipCode = "10115", city = "Berlin")
    /**
     * The reload answer differs from the form in street and house number, so the close event shows
     * which of the two it carries.
     */
    private val stored = current.copy(streetName = "Side", houseNumber = "2")
    /**
     * One entry per repository call: the method name followed by the recorded arguments.
     */
    private val calls = mutableListOf<List<Any?>>()

    private fun viewModel(
        edited: ResultOf<Unit, P2PLegacyKleinanzeigenException>,
        reloaded: ResultOf<PaymentAddress, P2PLegacyKleinanzeigenException> = ResultOf.Success(stored),
    ): P2PLegacyKleinanzeigenEditSellerAddressViewModel {
        // Any method other than editAddress or getAddress throws, so the view model may use only
        // those two.
        val repository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(P2PLegacyKleinanzeigenRepository::class.java)
        ) { _, method, args ->
            calls += listOf(method.name) + args.dropLast(1)
            // The recorded list keeps the method name and all arguments but the last, which is the
            // list form the assertions compare against.
            when (method.name) {
                "editAddress" -> edited
                "getAddress" -> reloaded
                else -> error("not called")
            }
        } as P2PLegacyKleinanzeigenRepository
        // The saved-state keys carry the user id and the address the screen starts from.
        return P2PLegacyKleinanzeigenEditSellerAddressViewModel(
            SavedStateHandle(mapOf("USER_ID_KEY" to "u", "PAYMENT_ADD_ADDRESS_INPUT_EXTRA_ADDRESS" to current)),
            EditAddressUseCase(repository),
            AddAddressUseCase(repository),
            GetAddressUseCase(repository)
        )
    }

    /**
     * Collects exactly count events and then stops; later calls get the events that follow, since
     * the earlier ones are not delivered again.
     */
    private fun P2PLegacyKleinanzeigenEditSellerAddressViewModel.events(count: Int) = runBlocking { viewEvent.take(count).toList() }

    @Test
    fun `a valid edited address is saved under its id, then reloaded to close the screen`() {
        val viewModel = viewModel(ResultOf.Success(Unit))
        val form = current.copy(streetName = "Side", houseNumber = "2")

        viewModel.onSaveAddressClicked(form)

        // The screen closes with the reloaded stored address, not with the submitted form.
        assertEquals(
            listOf(Event.ShowAddressData(current), Event.ClearValidationErrors, Event.DisableInputs, Event.ShowSaveActivityIndicator, Event.CloseScreenWithSuccess(stored)),
            viewModel.events(5),
        )
        // The edit is sent with user id, address id and form, then the address is reloaded under
        // the same two ids.
        assertEquals(listOf(listOf("editAddress", "u", "a1", form), listOf("getAddress", "u", "a1")), calls)
    }

    @Test
    fun `an invalid form is not sent and refused fields are shown before the form is enabled again`() {
        val refused = viewModel(
            ResultOf.Failure(
                P2PLegacyKleinanzeigenException.FieldValidationError(PaymentValidationError(validationErrors = listOf(PaymentFieldValidationError("zipCode", "PLZ"))))
            )
        )
        // A blank first name and a four-character zip fail locally, one event each.
        refused.onSaveAddressClicked(current.copy(firstName = " ", zipCode = "1011"))
        assertEquals(
            listOf(Event.ShowAddressData(current), Event.ClearValidationErrors, Event.ShowErrorEmptyFirstName, Event.ShowErrorInvalidZipCodeLength),
            refused.events(4),
        )
        // No repository call was made, so an invalid form never leaves the view model.
        assertEquals(emptyList<Any>(), calls)

        refused.onSaveAddressClicked(current)
        // ShowAddressData is not repeated because it was already collected. The server's zipCode
        // refusal "PLZ" becomes ShowErrorInvalidZipCode, then inputs are enabled and the indicator
        // hidden.
        assertEquals(
            listOf(Event.ClearValidationErrors, Event.DisableInputs, Event.ShowSaveActivityIndicator, Event.ShowErrorInvalidZipCode("PLZ"), Event.EnableInputs, Event.HideSaveActivityIndicator),
            refused.events(6),
        )
    }

    @Test
    fun `a failed reload after a saved edit shows the error and gives the form back`() {
        val viewModel = viewModel(ResultOf.Success(Unit), ResultOf.Failure(P2PLegacyKleinanzeigenException.UnauthorizedError))

        viewModel.onSaveAddressClicked(current)

        // The edit succeeded but the reload failed, so the failure is shown as a generic error and
        // the form is given back instead of closing.
        assertEquals(
            listOf(
                Event.ShowAddressData(current), Event.ClearValidationErrors, Event.DisableInputs, Event.ShowSaveActivityIndicator,
                Event.ShowGenericErrorMessageEvent(P2PLegacyKleinanzeigenException.UnauthorizedError), Event.EnableInputs, Event.HideSaveActivityIndicator,
            ),
            runBlocking { withTimeout(5_000) { viewModel.viewEvent.take(7).toList() } },
        )
    }

    @Test
    fun `each empty field and each field the server refuses gets its own error`() {
        // The server refuses every field, each with the message "bad " plus the field name.
        val fields = listOf("firstName", "lastName", "streetName", "houseNumber", "addressSuffix", "zipCode", "city", "country")
        val viewModel = viewModel(
            ResultOf.Failure(
                P2PLegacyKleinanzeigenException.FieldValidationError(PaymentValidationError(validationErrors = fields.map { PaymentFieldValidationError(it, "bad $it") }))
            )
        )
        // The empty address gives local errors for first name, last name, street, house number,
        // city and zip, in that order.
        viewModel.onSaveAddressClicked(PaymentAddress.EMPTY_ADDRESS)
        assertEquals(
            listOf(
                Event.ShowAddressData(current), Event.ClearValidationErrors, Event.ShowErrorEmptyFirstName, Event.ShowErrorEmptyLastName,
                Event.ShowErrorEmptyStreet, Event.ShowErrorEmptyHouseNumber, Event.ShowErrorEmptyCity, Event.ShowErrorEmptyZipCode,
            ),
            viewModel.events(8),
        )

        // "1011a" has five characters but contains a letter, and it still gets the length error
        // without being sent.
        viewModel.onSaveAddressClicked(current.copy(zipCode = "1011a"))
        viewModel.onSaveAddressClicked(current)
        // After the local zip error, the valid form is sent. Each refused field gets its own event
        // carrying the server message, addressSuffix becomes ShowErrorInvalidAdditional, and the
        // form is then enabled again.
        assertEquals(
            listOf(
                Event.ClearValidationErrors, Event.ShowErrorInvalidZipCodeLength,
                Event.ClearValidationErrors, Event.DisableInputs, Event.ShowSaveActivityIndicator,
                Event.ShowErrorInvalidFirstName("bad firstName"), Event.ShowErrorInvalidLastName("bad lastName"),
                Event.ShowErrorInvalidStreet("bad streetName"), Event.ShowErrorInvalidHouseNumber("bad houseNumber"),
                Event.ShowErrorInvalidAdditional("bad addressSuffix"), Event.ShowErrorInvalidZipCode("bad zipCode"),
                Event.ShowErrorInvalidCity("bad city"), Event.EnableInputs, Event.HideSaveActivityIndicator,
            ),
            viewModel.events(14),
        )
    }
}
