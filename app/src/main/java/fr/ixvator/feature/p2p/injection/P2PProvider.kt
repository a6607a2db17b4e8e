/*
 * Keeps one process-wide P2PComponent and forwards dependency resolution for a P2PWebView to it.
 * provideComponent must run first, or the lateinit field throws on access.
 */
package fr.ixvator.feature.p2p.injection

import fr.ixvator.feature.p2p.ui.webview.P2PWebView

object P2PProvider {

    private lateinit var p2PComponent: P2PComponent

    fun provideComponent(p2PComponent: P2PComponent){
        this.p2PComponent = p2PComponent
    }

    fun resolveDependencies(p2pWebView: P2PWebView) {
        p2PComponent.resolveDependencies(p2pWebView)
    }
}
