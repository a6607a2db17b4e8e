/*
 * Closed set of singleton reasons a password-update request can fail, so a when over them needs no
 * else branch.
 */
package fr.ixvator.repositories.forgotpassword.entities

public sealed class RequestPasswordUpdateFailure {
    public object Network : RequestPasswordUpdateFailure()
    public object UserNotFound : RequestPasswordUpdateFailure()
    public object UpdateNotAllowed : RequestPasswordUpdateFailure()
    public object TooManyAttempts : RequestPasswordUpdateFailure()
    public object Technical : RequestPasswordUpdateFailure()
}
