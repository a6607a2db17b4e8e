/*
 * Four plain security levels, without the string values the tracker copy carries.
 */
package fr.ixvator.features.accountconnecteddevices

enum class SecurityLevel {
    Low, Critical, Satisfying, Unknown
}
