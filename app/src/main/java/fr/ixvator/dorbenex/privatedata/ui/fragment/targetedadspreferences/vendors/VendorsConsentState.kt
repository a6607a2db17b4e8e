package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

/**
 * Represents the state of the Vendor Consent screen.
 */
sealed class VendorsConsentState
