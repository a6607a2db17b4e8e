/*
 * The closed set of failure kinds that a landing page fetch can report, each a singleton object.
 */
package fr.ixvator.repositories.landingpage.entities

sealed class LandingPageError {

    object Network : LandingPageError()

    object Technical : LandingPageError()

    object NoContent : LandingPageError()

    object NotFound : LandingPageError()

    object KeyMissing : LandingPageError()
}
