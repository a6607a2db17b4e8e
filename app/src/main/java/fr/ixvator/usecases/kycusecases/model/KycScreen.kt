/*
 * Identifies one of three screens: Home, Transactions or Profile.
 */
package fr.ixvator.usecases.kycusecases.model

enum class KycScreen {
    Home,
    Transactions,
    Profile,
}
