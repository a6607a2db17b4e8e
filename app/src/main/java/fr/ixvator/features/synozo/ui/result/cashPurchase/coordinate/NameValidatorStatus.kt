/*
 * Enumerates the four outcomes a name check can report.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

enum class NameValidatorStatus {
    EMPTY, VALID, TOO_LONG, INVALID
}
