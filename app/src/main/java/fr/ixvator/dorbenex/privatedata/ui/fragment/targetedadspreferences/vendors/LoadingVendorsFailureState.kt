package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

/**
 * Error state when the loading of the vendors data failed.
 */
internal class LoadingVendorsFailureState : VendorsConsentState()
