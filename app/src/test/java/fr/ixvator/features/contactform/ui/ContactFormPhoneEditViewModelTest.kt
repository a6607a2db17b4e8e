/*
 * Tests ContactFormPhoneEditViewModel against a fake country list that holds only Belgium and a
 * fake checker. The first test checks that a typed number must pass the checker before validation
 * emits an event, and that consuming the event resets it. The second checks the fallback for an
 * unknown country and that a blank field gives the masked number back when focus is lost. The
 * third checks that a typed number survives focus changes, and that a model built on saved area
 * codes exposes them without calling its use case.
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
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactFormPhoneEditViewModelTest {

    private val belgium = AreaCode("BE", 32, "be", "Belgique")

    /**
     * The saved empty area-code list keeps init from loading, so each test calls loadAreaCodes
     * itself and the fake use case then supplies Belgium.
     */
    private fun viewModel(countryCode: Int) = ContactFormPhoneEditViewModel(
        obfuscatedPhoneNumber = "06 •• •• •• 04",
        countryCode = countryCode,
        getCountryCodeListUseCase = object : GetCountryCodeListUseCase {
            override suspend fun invoke() = listOf(CountryCode(32, "be", "BE", "Belgique"))
        },
        phoneNumberChecker = object : PhoneNumberChecker {
            override fun isPhoneNumberAcceptableForTypes(number: String?, countryCode: Int, vararg phoneNumberTypes: PhoneNumberType) =
                countryCode == 32 && number?.length == 9 && PhoneNumberType.MOBILE in phoneNumberTypes
        },
        // Area codes already saved, as after a recreation, so init starts no load of its own.
        handle = SavedStateHandle(mapOf(ContactFormPhoneEditViewModel.SAVED_STATE_AREA_CODES to listOf<AreaCode>())),
    )

    @Test
    fun `a typed number checked for the loaded area code is sent on validation`() = runBlocking {
        val viewModel = viewModel(countryCode = 32)
        viewModel.loadAreaCodes()
        assertEquals(listOf(belgium), viewModel.areaCodesState.value)

        viewModel.onFocusUpdate(hasFocus = true)
        // On focus, the masked number gives way to an empty plain field.
        assertEquals(PhoneNumber.Plain(""), viewModel.state.value.phoneNumber)
        viewModel.onPhoneNumberUpdate("47012345")
        // "47012345" has eight characters, so the checker refuses it.
        assertFalse(viewModel.state.value.canValidate)
        viewModel.onValidateClick()
        // A validate click while validation is not allowed emits nothing.
        assertEquals(Event.None, viewModel.state.value.event)

        viewModel.onPhoneNumberUpdate("470123456")
        viewModel.onValidateClick()
        assertEquals(Event.Validate("470123456", belgium), viewModel.state.value.event)
        // onEventConsume sets the event back to None so it is handled once.
        viewModel.onEventConsume()
        assertEquals(Event.None, viewModel.state.value.event)
    }

    @Test
    fun `an unknown country falls back to France and a blank field gives the masked number back on focus loss`() = runBlocking {
        // Code 99 matches no loaded country, so the model uses its default area code.
        val viewModel = viewModel(countryCode = 99)
        viewModel.loadAreaCodes()
        assertEquals(ContactFormPhoneEditViewModel.DEFAULT_AREA_CODE, viewModel.state.value.areaCode)

        viewModel.onFocusUpdate(hasFocus = true)
        assertFalse(viewModel.state.value.canValidate)
        viewModel.onFocusUpdate(hasFocus = false)
        // Leaving a blank field puts the masked number back.
        assertEquals(PhoneNumber.Obfuscate("06 •• •• •• 04"), viewModel.state.value.phoneNumber)
        // The masked number counts as valid, even though the fake checker refuses everything under
        // the default code.
        assertTrue(viewModel.state.value.canValidate)
        viewModel.onValidateClick()
        // Validating on the masked number sends no digits, only the area code.
        assertEquals(Event.Validate(null, ContactFormPhoneEditViewModel.DEFAULT_AREA_CODE), viewModel.state.value.event)
    }

    @Test
    fun `a typed number stays through focus changes, and saved area codes are shown without loading them again`() = runBlocking {
        val viewModel = viewModel(countryCode = 32)
        viewModel.loadAreaCodes()
        viewModel.onFocusUpdate(hasFocus = true)
        viewModel.onPhoneNumberUpdate("470123456")

        viewModel.onFocusUpdate(hasFocus = false)
        // Leaving the field keeps the typed digits instead of showing the masked number.
        assertEquals(PhoneNumber.Plain("470123456"), viewModel.state.value.phoneNumber)
        viewModel.onFocusUpdate(hasFocus = true)
        assertEquals(PhoneNumber.Plain("470123456"), viewModel.state.value.phoneNumber)
        assertTrue(viewModel.state.value.canValidate)

        val restored = ContactFormPhoneEditViewModel(
            obfuscatedPhoneNumber = "06 •• •• •• 04",
            countryCode = 32,
            getCountryCodeListUseCase = object : GetCountryCodeListUseCase {
                // Throws if called, so the test fails if the restored model loads the area codes
                // again.
                override suspend fun invoke(): List<CountryCode> = throw AssertionError("area codes loaded again")
            },
            phoneNumberChecker = object : PhoneNumberChecker {
                override fun isPhoneNumberAcceptableForTypes(number: String?, countryCode: Int, vararg phoneNumberTypes: PhoneNumberType) = false
            },
            handle = SavedStateHandle(mapOf(ContactFormPhoneEditViewModel.SAVED_STATE_AREA_CODES to listOf(belgium))),
        )
        // The saved list is readable straight after construction, with no call to loadAreaCodes.
        assertEquals(listOf(belgium), restored.areaCodesState.value)
    }
}
