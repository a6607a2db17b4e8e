/*
 * Four plain security levels; the tracker package's copy pairs each with a string.
 */
package fr.ixvator.features.accountpassword

enum class SecurityLevel {
    Low,
    Critical,
    Satisfying,
    Unknown
}
