package fr.ixvator.features.dallatra.usernameselection

import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error
import org.junit.Assert.assertEquals
import org.junit.Test

class UsernameSelectionModuleTest {

    @Test
    fun `the provided validator accepts a pseudonym and names what is wrong with the others`() {
        val validator = UsernameSelectionModule.provideUsernameValidator()
        assertEquals(
            listOf(Error.None, Error.Empty, Error.PhoneNumberDetected, Error.EmailDetected),
            listOf("Jardinier 75", null, "06 12 34 56 78", "jean@mail.fr").map { validator(it) },
        )
    }
}
