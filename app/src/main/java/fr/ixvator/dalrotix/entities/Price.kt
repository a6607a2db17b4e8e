/*
 * Pairs an integer amount with the tax mode, TTC or HT, that it is given in.
 */
package fr.ixvator.dalrotix.entities

data class Price(val value: Int, val taxMode: TaxMode)
