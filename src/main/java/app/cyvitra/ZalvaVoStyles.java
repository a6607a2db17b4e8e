/*
 * Holds one composable lambda, created once at class load from ComposeLambda built with argument
 * 7. It is registered under a fixed key with tracking off.
 */
package app.cyvitra;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.compose3.ComposeLambda;

public abstract class ZalvaVoStyles {
	public static final ComposableLambda bannerStyle;

	static {
		ComposeLambda content = new ComposeLambda(7);
		bannerStyle = ComposableLambdaKt.composableLambdaInstance(642539688, false, content);
	}
}
