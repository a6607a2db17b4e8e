package fr.ixvator.usecases.userdatatakeout

/**
 * Failures of a user data takeout request.
 */
sealed class UserDataTakeoutError {

    /**
     * The request could not reach the backend.
     */
    object Network : UserDataTakeoutError()

    /**
     * A takeout was already requested (the backend answered 429).
     */
    object AlreadySent : UserDataTakeoutError()

    /**
     * Any other failure.
     */
    object Technical : UserDataTakeoutError()
}
