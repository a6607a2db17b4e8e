package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug

import kotlinx.serialization.Serializable

/**
 * Decodes the `{"status": true|false}` payload sent by the WebView form.
 */
@Serializable
internal data class StatusResponse(val status: Boolean)
