/*
 * Verifies that a repository form error maps to a form exception that keeps only each field's
 * error wording, with null for a field that has no error. The error codes are dropped.
 */
package fr.ixvator.usecases.accountcreation.mapper

import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import fr.ixvator.repositories.accountcreation.exception.CreateAccountErrorWrapper
import fr.ixvator.repositories.accountcreation.exception.CreateAccountFieldError
import fr.ixvator.repositories.accountcreation.exception.CreateAccountFormErrorWrapper
import fr.ixvator.usecases.accountcreation.entities.CreateAccountFormErrors
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException
import org.junit.Assert.assertEquals
import org.junit.Test

class CreateAccountWithCodeMappersTest {

    @Test
    fun `a form error keeps the wording of each field, a missing field has none`() {
        // The email and pseudo fields carry errors with codes and wordings; the password field
        // carries none.
        val error = CreateAccountError.FormError(
            CreateAccountFormErrorWrapper(
                CreateAccountErrorWrapper(
                    email = CreateAccountFieldError(code = "taken", wording = "Email déjà utilisé"),
                    password = null,
                    pseudo = CreateAccountFieldError(code = "short", wording = "Pseudo trop court"),
                )
            )
        )

        // The expected errors hold only wordings, so the codes "taken" and "short" never reach the
        // use-case layer.
        assertEquals(
            CreateAccountWithCodeException.FormException(
                CreateAccountFormErrors(email = "Email déjà utilisé", password = null, pseudo = "Pseudo trop court")
            ),
            error.toUseCaseError()
        )
    }
}
