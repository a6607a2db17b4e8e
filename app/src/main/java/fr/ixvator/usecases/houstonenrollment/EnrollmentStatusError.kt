package fr.ixvator.usecases.houstonenrollment

/**
 * Failure reasons for enrollment lookups. The objects carry no data, so callers match on the type
 * alone.
 */
sealed class EnrollmentStatusError {
    /** Houston server is temporarily unavailable */
    object ServiceUnavailable : EnrollmentStatusError()

    /** The secure instance id is missing */
    object MissingSecureInstanceId : EnrollmentStatusError()

    /** The request is malformed */
    object MalformedRequest : EnrollmentStatusError()

    /** No internet connection or timeout */
    object Network : EnrollmentStatusError()

    /** Unknown server error */
    object Unknown : EnrollmentStatusError()
}
