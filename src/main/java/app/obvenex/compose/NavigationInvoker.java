/*
 * Holds the arguments for one composable call so the call can be made again with a Composer. Mode
 * 0 draws IsbnScanScreen and mode 1 calls showHtmlWebView. Both receive the stored modifier,
 * factory, listener and route key in the same order.
 */
package app.obvenex.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.payplug.WebViewContentKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda; {@code mode} selects the ISBN scan screen (0) or the HTML web view (1).
 */
public final class NavigationInvoker implements Function2 {
	/**
	 * Set only by which constructor runs, never by an argument.
	 */
	public final int mode;
	public final Function1 listener;
	public final Function0 factory;
	public final String routeKey;
    public final Modifier state;

	/**
	 * Taking listener, factory, then route key gives mode 1. The other constructor takes route key
	 * first and gives mode 0, so the parameter order decides the screen.
	 */
	public NavigationInvoker(Function1 listener, Function0 factory, String routeKey, Modifier state, int i) {
		this.mode = 1;
		this.listener = listener;
		this.factory = factory;
		this.routeKey = routeKey;
		this.state = state;
	}
	
    public NavigationInvoker(String routeKey, Function0 factory, Function1 listener, Modifier state, int i) {
        this.mode = 0;
        this.routeKey = routeKey;
        this.factory = factory;
        this.listener = listener;
        this.state = state;
    }

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
				// The second argument must be a non-null Integer. A null makes getClass throw, and
				// any other type fails the cast.
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// A fixed changed-flags value goes through updateChangedFlags, and the web view
				// branch passes a different one.
				IsbnScanScreensKt.IsbnScanScreen(RecomposeScopeImplKt.updateChangedFlags(3079), composer, this.state, this.factory, this.listener, this.routeKey);
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				WebViewContentKt.showHtmlWebView(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.state, this.factory, this.listener, this.routeKey);
				return Unit.INSTANCE;
		}
	}
}
