/*
 * Enumerates two policies, each paired with the string form held in value.
 */
package fr.ixvator.usecases.checkpolicies

enum class Policies(val value: String) {
    PERSO_ACKNOWLEDGED("perso-acknowledged"),
    SALESMEN("salesmen")
}
