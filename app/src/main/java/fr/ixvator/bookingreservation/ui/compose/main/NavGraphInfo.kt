/*
 * Defines a deprecated forward and backward order of booking screens: Insurance, Summary,
 * PaymentDetails, Payin. Both extensions return null at the ends of that chain.
 * previousDestination also returns null for Summary, so going back never reaches Insurance.
 */
package fr.ixvator.bookingreservation.ui.compose.main

@Deprecated("Not used anymore")
@Suppress("DEPRECATION")
fun NavDestination.previousDestination(): NavDestination? =
    when (this) {
        NavDestination.Payin -> NavDestination.PaymentDetails
        NavDestination.PaymentDetails -> NavDestination.Summary
        // The when has no else branch, so a new destination fails to compile until it is mapped in
        // both functions.
        NavDestination.Summary, NavDestination.Insurance -> null
    }

@Deprecated("Not used anymore")
@Suppress("DEPRECATION")
fun NavDestination.nextDestination(): NavDestination? =
    when (this) {
        NavDestination.Payin -> null
        NavDestination.PaymentDetails -> NavDestination.Payin
        NavDestination.Summary -> NavDestination.PaymentDetails
        NavDestination.Insurance -> NavDestination.Summary
    }
