package fr.ixvator.features.galnemex.phonenumber

import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class GalneMexPhoneNumberMappersTest {

    @Test
    fun `failures the user can fix mark the field, the others raise an event`() {
        assertEquals(GalneMexPhoneNumberState.PhoneNumberError.AlreadyInUsed, InitPhoneNumberFailure.PhoneAlreadyUsed.toPhoneNumberError())
        assertEquals(GalneMexPhoneNumberState.Event.None, InitPhoneNumberFailure.PhoneAlreadyUsed.toPhoneNumberEvent())
        assertEquals(GalneMexPhoneNumberState.PhoneNumberError.InvalidFormat, InitPhoneNumberFailure.BadPhoneNumberFormat.toPhoneNumberError())

        assertEquals(GalneMexPhoneNumberState.PhoneNumberError.None, InitPhoneNumberFailure.Network.toPhoneNumberError())
        assertEquals(GalneMexPhoneNumberState.Event.NetworkError, InitPhoneNumberFailure.Network.toPhoneNumberEvent())
        assertEquals(GalneMexPhoneNumberState.Event.TechnicalError, InitPhoneNumberFailure.TooManyRequest.toPhoneNumberEvent())
    }
}
