package fr.ixvator.usecases.user

/**
 * Persists the current user as the user repository holds it.
 */
interface SaveUserUseCase {
    operator fun invoke()
}
