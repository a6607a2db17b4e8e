/*
 * Declares one package-level string constant, fixed at compile time.
 */
package fr.ixvator.features.cyrenex.ui.lucidid

const val IS_REQUIRED_LUCID_ID = "is_required_lucid_id"
