/*
 * Closed set of failures a referrer page load can report: network, technical, or missing user id.
 */
package fr.ixvator.repositories.referral.entities

public sealed class ReferrerPageError {
    public object Network : ReferrerPageError()
    public object Technical : ReferrerPageError()
    public object UserIdMissing : ReferrerPageError()
}
