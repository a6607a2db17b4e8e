/*
 * Contract for invalidating previously obtained sponsored content; takes and returns nothing.
 */
package fr.ixvator.usecases.pubsponsoredcontent

interface InvalidatePreviousSponsoredContentUseCase {
    fun invalidatePreviousSponsoredContent()
}
