/*
 * A plain two-value section enum; a same-named tracker enum adds tracking strings.
 */
package fr.ixvator.features.accountphonenumberpart

enum class OriginalSection {
    MyAccount,
    LoginSecurity
}
