/*
 * A closed set of five singleton booking error states, Idle among them, so a when over them needs
 * no else branch.
 */
package fr.ixvator.domains.subscriptionbooking.models

public sealed class LatestBookingErrors {
    public data object Idle : LatestBookingErrors()
    public data object ProlongedProcessing : LatestBookingErrors()
    public data object BookingRegistrationFailed : LatestBookingErrors()
    public data object Connectivity : LatestBookingErrors()
    public data object Default : LatestBookingErrors()
}
