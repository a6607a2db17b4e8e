/*
 * Holds one shared composable lambda, built once when the class is initialized. It wraps a
 * ScreenRenderer created with 26 and uses its own fixed key.
 */
package adoptions.awareness;

import velvelix.ui.ScreenRenderer;

public abstract class AwarenessComposableKeyA {

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda26;

	static {
		rendererLambda26 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1084076028, false, new ScreenRenderer(26, (byte) 0));
	}
}
