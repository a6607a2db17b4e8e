package fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber

/**
 * Sealed class defining the failure states when retrieving the phone number.
 */
public sealed class RetrievePhoneNumberFailure {

    /**
     * This failure is triggered when the API returns a `400` Http error code.
     */
    public object BadRequest : RetrievePhoneNumberFailure()

    /**
     * This failure is triggered when the API returns a `401` Http error code.
     */
    public object Unauthorized : RetrievePhoneNumberFailure()

    /**
     * This failure is triggered when the API returns a `404` Http error code.
     */
    public object NotFound : RetrievePhoneNumberFailure()

    /**
     * This failure is triggered when the API returns a `503` Http error code.
     */
    public object ServiceUnavailable : RetrievePhoneNumberFailure()

    /**
     * This failure is triggered when an unexpected Http error code is returned or any other unexpected
     * failure occurs.
     */
    public object Technical : RetrievePhoneNumberFailure()

    /**
     * This failure is triggered when a timeout or an IO failure occurs during the API call.
     */
    public object Network : RetrievePhoneNumberFailure()
}
