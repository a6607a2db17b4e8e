package adoptions.awareness;

import velvelix.ui.ScreenRenderer;

/**
 * Lazily holds renderer index 29 with its own fixed key.
 */
public abstract class AwarenessComposableKeyB {

	public static final T0.e_2 rendererLambda29;

	static {
		rendererLambda29 = new T0.e_2(new ScreenRenderer(29, (byte) 0), false, 1797702202);
	}
}
