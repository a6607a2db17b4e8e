/*
 * Idle vendor-consent state; the fragment hides its list, progress bar and message.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

internal class DefaultState : VendorsConsentState()
