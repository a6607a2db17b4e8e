/*
 * Holds two shared ComposableLambda constants, built from ScreenContentLambda(24) and
 * ScreenContentLambda(25), each with its own fixed key.
 */
package adview2;

import app.compose6.ScreenContentLambda;
import composelambda.ComposableLambda;

public abstract class SpringSpecs
{
	public static final ComposableLambda springSpec = new ComposableLambda(
			new ScreenContentLambda(24), false, 1939395546);

	public static final ComposableLambda tweenSpec = new ComposableLambda(
			new ScreenContentLambda(25), false, 1235532571);
}
