package fr.ixvator.repositories.userreport.entity

/**
 * When we report a user, we can have different errors. UserReportRepositoryError represents the different errors
 */
sealed interface UserReportRepositoryError {
    /**
     * The user report request could not be processed because of a network error.
     */
    object Network : UserReportRepositoryError

    /**
     * Errors where the request reached a point beyond connectivity, each carrying a human-readable
     * message. The fixed cases prefix their message with the HTTP status they stand for, such as
     * "409" when the user was already reported with that reason; InconsistentData has no status
     * because it arises while mapping the response. Unknown and UnknownHttpError override message
     * so each instance can carry its own text, and being data classes, two instances compare equal
     * when their messages match.
     */
    sealed class Technical(open val message: String) : UserReportRepositoryError {

        /**
         * Service Unavailable
         */
        object ServiceUnavailable : Technical("503 - Service unavailable")

        /**
         * Service Internal Error
         */
        object ServiceInternalError : Technical("500 - Service internal error")

        /**
         * The user report request is invalid: Invalid authentication
         */
        object InvalidAuthentication : Technical("401 -  Invalid authentication")

        /**
         * The user report request is invalid: Invalid reference
         */
        object InvalidReference : Technical("422 - Invalid reference")

        /**
         * The user report request is invalid: User has already been reported with the reason
         */
        object ConflictReference : Technical("409 - The user has already been reported with the reason")

        /**
         * The user report request is invalid: The user report request is malformed
         */
        object MalformedRequestAuthentication : Technical("400 -  The user report request is malformed")

        /**
         * An error produced during mapping of api response
         */
        object InconsistentData : Technical("An error produced during mapping of api response")

        /**
         * The status is unknown.
         */
        data class Unknown(override val message: String) : Technical(message)

        /**
         * An unknown HTTP error occurred
         */
        data class UnknownHttpError(override val message: String) : Technical(message)
    }
}
