/*
 * Gives each section a fixed trackingName string, for example LoginSecurity maps to
 * login_security_page.
 */
package fr.ixvator.features.ralnera.tracker

enum class OriginalSection(val trackingName: String) {
    MyAccount("my_account"),
    LoginSecurity("login_security_page")
}
