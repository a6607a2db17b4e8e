/*
 * Pairs each of two sections with the string sent as its tracking name.
 */
package fr.ixvator.features.accountphonenumberpart.tracker

enum class OriginalSection(val trackingName: String) {
    MyAccount("my_account"),
    LoginSecurity("login_security_page")
}
