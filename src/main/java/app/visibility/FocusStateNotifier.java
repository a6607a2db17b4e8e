/*
 * Singleton notifier for the sessions held in SessionRegistry. On a foreground change it sends the
 * new state to every WebView session whose WebView is still present, through the JavaScript
 * bridge; it reports focus as held when any registered view has window focus.
 */
package app.visibility;

import android.view.View;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;

import app.adsession.AccountType2;
import app.bridge.WebBridgeHolder;
import app.state.StateNotifier;

public final class FocusStateNotifier extends StateNotifier {
    public static final FocusStateNotifier instance = new FocusStateNotifier(2);

    @Override
    public final void onForegroundChanged(boolean hasFocus) {
        // Walks a read-only view of the shared WebView session list, so this loop cannot add or
        // remove sessions.
        Iterator it = Collections.unmodifiableCollection(SessionRegistry.instance.webViewSessions).iterator();
        while (it.hasNext()) {
            AccountType2 sessionContext = (AccountType2) it.next();
            WebBridgeHolder bridge = sessionContext.bridge;
            // Sessions whose WebView reference now yields null are skipped without a call.
            if (bridge.webViewRef.get() != null) {
                String state = hasFocus ? "foregrounded" : "backgrounded";
                WebView webView = bridge.getWebView();
                // The page gets the state word and this session's id, e.g.
                // setState("foregrounded","s1").
                Object[] args = new Object[]{state, bridge.sessionId};
                JavascriptBridge.instance.callBridge(webView, "setState", args);
            }
        }
    }

    @Override
    public final boolean hasFocusedView() {
        // Scans view sessions in order and returns true at the first one that is present and has
        // window focus; cleared references are skipped, and an empty list gives false.
        Iterator it = Collections.unmodifiableCollection(SessionRegistry.instance.viewSessions).iterator();
        while (it.hasNext()) {
            View view = (View) ((AccountType2) it.next()).viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The int is forwarded to the StateNotifier base constructor unchanged.
     */
    public FocusStateNotifier(int i) {
        super(i);
    }
}
