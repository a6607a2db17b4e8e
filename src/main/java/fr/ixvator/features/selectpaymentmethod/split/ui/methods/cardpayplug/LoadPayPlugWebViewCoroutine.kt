/*
 * Two suspending helpers: one emits the PayPlug web view address into payplugDataState, the other
 * sends a token-generation postMessage script to submitChannel.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug

internal suspend fun CardPayPlugViewModel.loadPayPlugWebView() {
    payplugDataState.emit("https://www.marketplace.example/payment/webviews/payplug?isWebView=1")
}
internal suspend fun CardPayPlugViewModel.generatePayPlugToken() {
    submitChannel.send("window.postMessage('generatePayPlugToken','https://www.marketplace.example');")
}
