/*
 * Checks that toFeatureCreateAccountWithCode converts a use-case ResultOf into the feature's own
 * types. Success ids are copied, a form failure carries its field errors (or null) across, and the
 * already-exists failure maps to its feature counterpart.
 */
package fr.ixvator.features.dallatra.utils

import fr.ixvator.features.dallatra.entities.CreateAccountWithCode as FeatureCreateAccountWithCode
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException as FeatureCreateAccountWithCodeException
import fr.ixvator.features.dallatra.entities.FormErrors
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountcreation.entities.CreateAccountFormErrors
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCode
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException
import org.junit.Assert.assertEquals
import org.junit.Test

class DallaTraPersonalDataMapperTest {

    /**
     * Wraps a use-case exception in a Failure and converts it, so each failure case below reads as
     * one call.
     */
    private fun failure(exception: CreateAccountWithCodeException) =
        ResultOf.Failure(exception).toFeatureCreateAccountWithCode()

    @Test
    fun `a created account keeps its ids and a form failure carries each field error across`() {
        assertEquals(
            ResultOf.Success(FeatureCreateAccountWithCode(clientId = "client", requestId = "request")),
            ResultOf.Success(CreateAccountWithCode(clientId = "client", requestId = "request")).toFeatureCreateAccountWithCode(),
        )
        // A null password must stay null next to the two set fields.
        assertEquals(
            ResultOf.Failure(FeatureCreateAccountWithCodeException.FormException(FormErrors(email = "taken", password = null, pseudo = "short"))),
            failure(CreateAccountWithCodeException.FormException(CreateAccountFormErrors(email = "taken", password = null, pseudo = "short"))),
        )
        // A form failure with no error object at all also comes through as null.
        assertEquals(
            ResultOf.Failure(FeatureCreateAccountWithCodeException.FormException(null)),
            failure(CreateAccountWithCodeException.FormException(null)),
        )
        assertEquals(
            ResultOf.Failure(FeatureCreateAccountWithCodeException.AccountAlreadyExistException),
            failure(CreateAccountWithCodeException.AccountAlreadyExistException),
        )
    }
}
