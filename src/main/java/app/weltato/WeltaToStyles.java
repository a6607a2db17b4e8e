/*
 * Creates two static composable lambda instances once, at class initialisation, each wrapping a
 * SingletonContentLambda variant under a fixed key.
 */
package app.weltato;

import composables.SingletonContentLambda;

/**
 * Shared composable lambdas of the tracking information screen.
 */
public abstract class WeltaToStyles {
	/**
	 * The false argument creates both shared instances with tracking turned off.
	 */
	@SuppressWarnings("unchecked")
	public static final androidx.compose.runtime.internal.ComposableLambda contentStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2101248184, false, new SingletonContentLambda(2));
	@SuppressWarnings("unchecked")
	public static final androidx.compose.runtime.internal.ComposableLambda labelStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1087149887, false, new SingletonContentLambda(3));
}
