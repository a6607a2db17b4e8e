/*
 * Functional interface, so a lambda or method reference can implement it.
 */
package fr.ixvator.features.accountphonenumberpart.tracker

fun interface AccountPhoneNumberPartTrackerHandler {
    operator fun invoke(trackerAction: TrackerAction)
}
