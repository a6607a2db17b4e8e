/*
 * Lists the screens a KYC flow can be opened from, each with a path string.
 */
package fr.ixvator.kyc

enum class Caller(val path: String) {
    Home("Home"),
    MyTransactions("Transaction"),
    Messaging("Messaging CTA"),
    MyAccount("Myaccount"),
    MyEWallet("ewallet"),
}
