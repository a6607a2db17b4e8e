package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

/**
 * Triggered when a link needs to be opened.
 *
 * @property url URL to open.
 */
internal class OpenLinkState(val url: String) : VendorsConsentState()
