/*
 * Holds one T0.e_2, built once around ScreenContentLambda(0) with a fixed key.
 */
package adoptions.awareness;

public abstract class AwarenessComposableKeyC {

	public static final T0.e_2 screenContentLambda;

	static {
		screenContentLambda = new T0.e_2(new ScreenContentLambda(0), false, -1083567538);
	}
}
