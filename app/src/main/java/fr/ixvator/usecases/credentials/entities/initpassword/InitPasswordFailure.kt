/*
 * Closed set of singleton failure outcomes for setting a password; sealing lets a when cover all
 * five without an else branch.
 */
package fr.ixvator.usecases.credentials.entities.initpassword

sealed class InitPasswordFailure {
    object BadPasswordFormat : InitPasswordFailure()
    object Network : InitPasswordFailure()
    object Technical : InitPasswordFailure()
    object TooManyRequest : InitPasswordFailure()
    object UnsafePassword : InitPasswordFailure()
}
