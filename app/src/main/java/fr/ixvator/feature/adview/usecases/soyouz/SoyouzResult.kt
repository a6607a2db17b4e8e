/*
 * Outcome of the ad availability check, either success or failure.
 */
package fr.ixvator.feature.adview.usecases.soyouz

sealed class SoyouzResult {
    object Success : SoyouzResult()
    object Failure : SoyouzResult()
}
