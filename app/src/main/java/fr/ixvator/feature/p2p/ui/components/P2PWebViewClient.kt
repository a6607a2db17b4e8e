package fr.ixvator.feature.p2p.ui.components

import android.webkit.WebViewClient

/**
 * WebViewClient of [fr.ixvator.feature.p2p.ui.webview.P2PWebView]: pages the P2P web view opens
 * load in the view itself, so the activity's back press can walk its history.
 */
class P2PWebViewClient : WebViewClient()
