/*
 * Tracking entry points whose lowercase value becomes the entry_point data layer entry.
 */
package fr.ixvator.kyc.tracking

enum class EntryPoint(val value: String) {
    Transaction("transaction"),
    MyAccount("myaccount"),
    EWallet("ewallet"),
}
