/*
 * Closed set of failures a referee page load can report: network, technical, or missing code.
 */
package fr.ixvator.repositories.referral.entities

public sealed class RefereePageError {
    public object Network : RefereePageError()
    public object Technical : RefereePageError()
    public object CodeMissing : RefereePageError()
}
