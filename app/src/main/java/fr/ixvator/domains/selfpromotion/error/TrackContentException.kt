/*
 * Failure kinds for content tracking, which add BadRequest and InternalServerError; these are
 * plain objects, so toString is not the bare name.
 */
package fr.ixvator.domains.selfpromotion.error

sealed class TrackContentException {
    object Technical : TrackContentException()
    object Network : TrackContentException()
    object NotFound : TrackContentException()
    object TooManyAttempts : TrackContentException()
    object BadRequest : TrackContentException()
    object InternalServerError : TrackContentException()
}
