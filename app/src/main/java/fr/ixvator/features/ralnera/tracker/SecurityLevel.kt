/*
 * Gives each security level a lowercase trackingValue string, for example Satisfying maps to
 * satisfying.
 */
package fr.ixvator.features.ralnera.tracker

enum class SecurityLevel(val trackingValue: String) {
    Low("low"),
    Critical("critical"),
    Satisfying("satisfying"),
    Unknown("unknown")
}
