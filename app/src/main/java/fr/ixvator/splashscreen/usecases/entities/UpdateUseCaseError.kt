/*
 * Closed set of failure kinds for the update check. Each one is an Exception that wraps the
 * causing Throwable and carries a string error code, so callers can branch over every kind with an
 * exhaustive when.
 */
package fr.ixvator.splashscreen.usecases.entities

/**
 * The throwable becomes the Exception cause, while errorCode stays a public field on every
 * subtype.
 */
sealed class UpdateUseCaseError(
    throwable: Throwable,
    val errorCode: String
) : Exception(throwable) {
    class NoNetwork(throwable: Throwable, errorCode: String) : UpdateUseCaseError(throwable, errorCode)
    class Server(throwable: Throwable, errorCode: String) : UpdateUseCaseError(throwable, errorCode)
    class Business(throwable: Throwable, errorCode: String) : UpdateUseCaseError(throwable, errorCode)
    class LocalDataNotLoadable(throwable: Throwable, errorCode: String) : UpdateUseCaseError(throwable, errorCode)
    class NoDataException(throwable: Throwable, errorCode: String) : UpdateUseCaseError(throwable, errorCode)
    class Maintenance(throwable: Throwable, errorCode: String) : UpdateUseCaseError(throwable, errorCode)
    class Unknown(throwable: Throwable, errorCode: String) : UpdateUseCaseError(throwable, errorCode)
}
