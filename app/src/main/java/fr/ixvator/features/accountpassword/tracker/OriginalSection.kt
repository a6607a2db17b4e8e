/*
 * Pairs each of two sections with a fixed snake_case trackingName string.
 */
package fr.ixvator.features.accountpassword.tracker

enum class OriginalSection(val trackingName: String) {
    MyAccount("my_account"),
    LoginSecurityPage("login_security_page")
}
