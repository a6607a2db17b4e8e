/*
 * Maps each of four security levels to its lowercase tracking value string.
 */
package fr.ixvator.features.accountphonenumberpart.tracker

enum class SecurityLevel(val trackingValue: String) {
    Low("low"),
    Critical("critical"),
    Satisfying("satisfying"),
    Unknown("unknown")
}
