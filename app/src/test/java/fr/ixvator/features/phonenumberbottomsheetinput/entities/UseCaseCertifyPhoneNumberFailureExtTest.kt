/*
 * Maps four CertifyPhoneNumberFailure cases through toEvent and toError and checks the results
 * complement each other. Forbidden becomes an inline error with no event. Every other listed
 * failure yields an event and Error.None.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState.Error
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState.Event
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseCertifyPhoneNumberFailureExtTest {

    @Test
    fun `a refused certification is an inline error, a network failure its own event, the rest a technical event`() {
        val failures = listOf(
            CertifyPhoneNumberFailure.Forbidden, CertifyPhoneNumberFailure.Network, CertifyPhoneNumberFailure.Technical,
            CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart,
        )

        // Network gets its own event; Technical and MissingVerifiedPhoneNumberPart both fall back
        // to TechnicalError.
        assertEquals(
            listOf(Event.None, Event.NetworkError, Event.TechnicalError, Event.TechnicalError),
            failures.map { it.toEvent() },
        )
        assertEquals(listOf(Error.Forbidden, Error.None, Error.None, Error.None), failures.map { it.toError() })
    }
}
