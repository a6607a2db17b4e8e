/*
 * Enumerates two ad managers, GAM and ADMAX, as plain constants.
 */
package fr.ixvator.libraries.pubcommon

enum class AdManager {
    GAM,
    ADMAX
}
