/*
 * Four security levels as plain constants, with no attached values or behaviour.
 */
package fr.ixvator.features.accountphonenumberpart

enum class SecurityLevel {
    Low,
    Critical,
    Satisfying,
    Unknown
}
