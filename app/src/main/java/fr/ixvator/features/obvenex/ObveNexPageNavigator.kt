/*
 * Declares suspending callbacks a page calls when its shipping or premium step finishes.
 */
package fr.ixvator.features.obvenex

interface ObveNexPageNavigator {
    suspend fun onShippingFinishStep()
    suspend fun onPremiumFinishStep()
}
