/*
 * Lists the callers, matched by name to tracking sections.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

enum class OriginalCaller {
    Other, Deposit, Messaging, MyAccount
}
