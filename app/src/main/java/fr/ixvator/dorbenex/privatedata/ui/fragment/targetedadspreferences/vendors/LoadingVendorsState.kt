package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

/**
 * Loading state while the vendors data are being fetched.
 */
internal class LoadingVendorsState : VendorsConsentState()
