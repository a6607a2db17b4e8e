package fr.ixvator.repositories.userreport.datasource.remote.entity

/**
 * This class represents all the known possible errors that the API can send when we try to
 * report a user.
 */
sealed class UserReportError(
    message: String
) :
    Exception(message) {
    // The user report request is malformed
     object MalformedRequestAuthentication :
        UserReportError("400 -  The user report request is malformed")

     /**
      * Sent back when the request has no valid authentication (HTTP 401).
      */
     object InvalidAuthentication :
        UserReportError("401 -  Invalid authentication")

     /**
      * Reporting the same user again with a reason already used for them is rejected with 409.
      */
     object ConflictReference : UserReportError("409 - The user has already been reported with the reason")
     object InvalidReference : UserReportError("422 - Invalid reference")
     object ServiceInternalError : UserReportError("500 - Service internal error")
     /**
      * Each error is a singleton object, so callers can compare or match it by identity.
      */
     object  ServiceUnavailable : UserReportError("503 - Service unavailable")
}
