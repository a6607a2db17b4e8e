/*
 * Origin sections for tracking events, each holding the string sent out.
 */
package fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking

enum class OriginalSection(val value: String) {
    Other("other"),
    Deposit("depository"),
    Messaging("messaging"),
    MyAccount("my_account"),
}
