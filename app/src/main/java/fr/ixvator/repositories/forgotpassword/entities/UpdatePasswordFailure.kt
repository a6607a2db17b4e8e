/*
 * Closed set of singleton reasons a password update can fail: network, too many attempts,
 * technical, or a rejected password; an exhaustive when needs no else.
 */
package fr.ixvator.repositories.forgotpassword.entities

public sealed class UpdatePasswordFailure {
    public object Network : UpdatePasswordFailure()
    public object TooManyAttempts : UpdatePasswordFailure()
    public object Technical : UpdatePasswordFailure()
    public object InvalidPassword : UpdatePasswordFailure()
    public object SamePassword : UpdatePasswordFailure()
    public object UnsafePassword : UpdatePasswordFailure()
}
