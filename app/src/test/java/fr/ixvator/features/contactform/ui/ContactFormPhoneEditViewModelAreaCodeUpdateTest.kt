/*
 * Drives ContactFormPhoneEditViewModel through a change of area code. The fake checker accepts
 * only nine-character numbers under code 32. The model starts with country code 33, so a Belgian
 * mobile number is refused. Choosing Belgium clears the typed field, and the same number typed
 * again validates and is emitted with that area code.
 */
package fr.ixvator.features.contactform.ui

import androidx.lifecycle.SavedStateHandle
import areacode2.AreaCode
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import fr.ixvator.features.contactform.ui.ContactFormPhoneEditViewModel.ContactFormPhoneEditState.Event
import fr.ixvator.features.contactform.ui.ContactFormPhoneEditViewModel.PhoneNumber
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.usecases.countrycode.CountryCode
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ContactFormPhoneEditViewModelAreaCodeUpdateTest {

    /**
     * The expected value for the one country that the fake use case lists.
     */
    private val belgium = AreaCode("BE", 32, "be", "Belgique")

    @Test
    fun `a new area code empties the typed number, and the next number is checked and sent for that code`() = runBlocking {
        val viewModel = ContactFormPhoneEditViewModel(
            obfuscatedPhoneNumber = "06 •• •• •• 04",
            countryCode = 33,
            getCountryCodeListUseCase = object : GetCountryCodeListUseCase {
                override suspend fun invoke() = listOf(CountryCode(32, "be", "BE", "Belgique"))
            },
            phoneNumberChecker = object : PhoneNumberChecker {
                // Ignores the phone number types asked for and looks only at the code and the
                // length.
                override fun isPhoneNumberAcceptableForTypes(number: String?, countryCode: Int, vararg phoneNumberTypes: PhoneNumberType) =
                    countryCode == 32 && number?.length == 9
            },
            // Area codes already saved, as after a recreation, so init starts no load of its own.
            handle = SavedStateHandle(mapOf(ContactFormPhoneEditViewModel.SAVED_STATE_AREA_CODES to listOf<AreaCode>())),
        )
        // An explicit load is needed because the saved empty list keeps init from loading on its
        // own.
        viewModel.loadAreaCodes()
        viewModel.onFocusUpdate(hasFocus = true)
        viewModel.onPhoneNumberUpdate("470123456")
        // The current area code is not 32 yet, so the fake checker refuses the number.
        assertFalse(viewModel.state.value.canValidate)

        viewModel.onAreaCodeUpdate(belgium)
        // Changing the area code resets the field to an empty plain number.
        assertEquals(PhoneNumber.Plain(""), viewModel.state.value.phoneNumber)
        assertEquals(belgium, viewModel.state.value.areaCode)

        viewModel.onPhoneNumberUpdate("470123456")
        viewModel.onValidateClick()
        // The event carries the typed digits together with the newly chosen area code.
        assertEquals(Event.Validate("470123456", belgium), viewModel.state.value.event)
    }
}
