/*
 * Enumerates four caller kinds, Other, Deposit, Messaging and MyAccount, with no attached data.
 */
package fr.ixvator.features.verifiedphonenumberusage

enum class OriginalCaller {
    Other,
    Deposit,
    Messaging,
    MyAccount,
}
