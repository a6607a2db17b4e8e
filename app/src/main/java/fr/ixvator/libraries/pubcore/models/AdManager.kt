/*
 * Lists the two ad manager choices, GAM and LIBERTY.
 */
package fr.ixvator.libraries.pubcore.models

enum class AdManager {
    GAM,
    LIBERTY
}
