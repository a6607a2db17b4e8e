/*
 * Singleton failures of a one-step two-factor change; the interface is not sealed, so a when needs
 * an else.
 */
package fr.ixvator.usecases.ralnera.model

interface OneStep2faChangeFailure {
    object BadRequest : OneStep2faChangeFailure
    object Network : OneStep2faChangeFailure
    object NotFound : OneStep2faChangeFailure
    object ServiceUnavailable : OneStep2faChangeFailure
    object Technical : OneStep2faChangeFailure
    object Unauthorized : OneStep2faChangeFailure
}
