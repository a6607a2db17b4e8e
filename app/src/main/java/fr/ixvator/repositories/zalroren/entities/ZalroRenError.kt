package fr.ixvator.repositories.zalroren.entities

/**
 * Failures of an ad reply as the repository reports them; the use case maps them to its own
 * Error (Error and GenericError both become the generic case there).
 */
sealed class ZalroRenError {
    object DeletedAdError : ZalroRenError()
    object Error : ZalroRenError()
    object FormError : ZalroRenError()
    object GenericError : ZalroRenError()
    object TooManyRequestError : ZalroRenError()
}
