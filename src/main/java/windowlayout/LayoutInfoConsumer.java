/*
 * Forwards each accepted WindowLayoutInfo to the stored holder's onWindowLayoutChanged. The holder
 * is cast to ConnectivityListener on every accept, so a holder that does not implement that type
 * fails at that point, not at construction.
 */
package windowlayout;

import androidx.core.util.Consumer;

import connectivity.ConnectivityListener;
import connectivity.ConnectivityListenerHolder;

public final class LayoutInfoConsumer implements Consumer<WindowLayoutInfo> {
    public final ConnectivityListenerHolder callback;

    public LayoutInfoConsumer(ConnectivityListenerHolder connectivityListenerHolder) {
        this.callback = connectivityListenerHolder;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(WindowLayoutInfo windowLayoutInfo) {
        WindowLayoutInfo layoutInfo = windowLayoutInfo;
        ((ConnectivityListener) this.callback).onWindowLayoutChanged(layoutInfo);
    }
}
