package validation

/**
 * Tells whether an email address is well formed; `dallatra.emailselection.EmailSelectionViewModel` enables its
 * validation with it.
 */
interface EmailValidationRepository {
    fun isValid(email: String): Boolean
}
