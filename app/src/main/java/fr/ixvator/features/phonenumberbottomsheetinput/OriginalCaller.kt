/*
 * Four caller origins, with no data beyond each one's name and ordinal.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

enum class OriginalCaller {
    Other,
    Deposit,
    Messaging,
    MyAccount,
}
