package adoptions.awareness;

import velvelix.ui.ScreenRenderer;

/**
 * Lazily holds renderer index 26 with its own fixed key.
 */
public abstract class AwarenessComposableKeyA {

	public static final T0.e_2 rendererLambda26;

	static {
		rendererLambda26 = new T0.e_2(new ScreenRenderer(26, (byte) 0), false, 1084076028);
	}
}
