package app.cyvitra;

import lambdas.ComposableLambda;
import app.ui.compose3.ComposeLambda;

/**
 * Holds a shared composable lambda so it is built once.
 */
public abstract class ZalvaVoStyles {
	public static final ComposableLambda bannerStyle;

	static {
		ComposeLambda content = new ComposeLambda(7);
		bannerStyle = new ComposableLambda(content, false, 642539688);
	}
}
