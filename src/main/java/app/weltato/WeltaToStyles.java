package app.weltato;

import composables.SingletonContentLambda;

/**
 * Shared composable lambdas of the tracking information screen.
 */
public abstract class WeltaToStyles {
	/**
	 * Each lambda keeps a fixed key so Compose recognises it across recompositions.
	 */
	@SuppressWarnings("unchecked")
	public static final T0.e_2 contentStyle = new T0.e_2(new SingletonContentLambda(2), false, -2101248184);
	@SuppressWarnings("unchecked")
	public static final T0.e_2 labelStyle = new T0.e_2(new SingletonContentLambda(3), false, 1087149887);
}
