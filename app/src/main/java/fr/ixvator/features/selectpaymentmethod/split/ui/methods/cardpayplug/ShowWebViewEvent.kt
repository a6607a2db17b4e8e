package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug

/**
 * Trigger an event to show a web view with the given HTML.
 *
 * @param html3ds The HTML to load in the web view.
 */
internal data class ShowWebViewEvent(
    val html3ds: String
)
