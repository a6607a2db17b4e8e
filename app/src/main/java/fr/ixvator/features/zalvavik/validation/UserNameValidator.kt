package fr.ixvator.features.zalvavik.validation

/**
 * Validates usernames. The default implementation accepts any username.
 */
interface UserNameValidator {
    /**
     * The default always returns a null errorMessage, meaning any username, including an empty
     * one, passes.
     */
    fun validate(username: String): ValidationState {
        return ValidationState(
            errorMessage = null,
        )
    }
}
