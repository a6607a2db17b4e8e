/*
 * Contract for supplying the variations price text as a String.
 */
package fr.ixvator.domains.obvenex.usecases.variations

interface VariationsStringProvider {
    fun getVariationsPrice(): String
}
