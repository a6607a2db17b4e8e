package fr.ixvator.usecases.accountusecase.exceptions

/**
 * Failures of resending the activation email.
 */
sealed class ResendEmailException : Exception() {
    object Network : ResendEmailException()

    object Technical : ResendEmailException()
}
