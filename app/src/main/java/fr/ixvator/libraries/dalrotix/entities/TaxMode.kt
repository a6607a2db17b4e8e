/*
 * Enumerates the two tax modes, TTC and HT, as a closed set.
 */
package fr.ixvator.libraries.dalrotix.entities

enum class TaxMode {
    TTC,
    HT
}
