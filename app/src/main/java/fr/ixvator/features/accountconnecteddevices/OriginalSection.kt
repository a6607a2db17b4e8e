/*
 * Two plain section values, MyAccount and LoginSecurity, with no tracking name attached.
 */
package fr.ixvator.features.accountconnecteddevices

enum class OriginalSection {
    MyAccount, LoginSecurity
}
