/*
 * Pairs four section constants with fixed lowercase strings, e.g. Deposit carries "depository".
 */
package fr.ixvator.features.verifiedphonenumberusage.tracker

enum class OriginalSection(val value: String) {
    Other("other"),
    Deposit("depository"),
    Messaging("messaging"),
    MyAccount("my_account"),
}
