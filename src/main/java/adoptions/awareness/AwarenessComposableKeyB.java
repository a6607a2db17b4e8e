/*
 * Holds one shared composable lambda, built once when the class is initialized. It wraps a
 * ScreenRenderer created with 29 and uses its own fixed key.
 */
package adoptions.awareness;

import velvelix.ui.ScreenRenderer;

public abstract class AwarenessComposableKeyB {

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda29;

	static {
		rendererLambda29 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1797702202, false, new ScreenRenderer(29, (byte) 0));
	}
}
