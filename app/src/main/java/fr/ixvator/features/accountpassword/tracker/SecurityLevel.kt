/*
 * Pairs each of four security levels with a fixed lowercase trackingValue string.
 */
package fr.ixvator.features.accountpassword.tracker

enum class SecurityLevel(val trackingValue: String) {
    Low("low"),
    Critical("critical"),
    Satisfying("satisfying"),
    Unknown("unknown")
}
