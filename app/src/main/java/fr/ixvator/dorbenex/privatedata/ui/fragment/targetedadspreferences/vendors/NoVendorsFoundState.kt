package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

/**
 * No data available state when the loading of the vendor data finished successfully but with no data.
 */
internal class NoVendorsFoundState : VendorsConsentState()
