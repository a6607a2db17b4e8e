/*
 * Two section constants; the tracker package's same-named enum calls the second LoginSecurityPage.
 */
package fr.ixvator.features.accountpassword

enum class OriginalSection {
    MyAccount,
    LoginSecurity
}
