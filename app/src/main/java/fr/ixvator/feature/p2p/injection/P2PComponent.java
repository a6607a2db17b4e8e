/*
 * Declares a module-scoped Dagger subcomponent whose one method injects dependencies into a
 * P2PWebView.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;

import fr.ixvator.common.injection.scopes.ModuleScope;
import fr.ixvator.feature.p2p.ui.webview.P2PWebView;

@Subcomponent
@ModuleScope
public interface P2PComponent {
    void resolveDependencies(P2PWebView webView);
}
