/*
 * Three shared ComposableBlocks, built once when the class loads, each wrapping a content lambda
 * with false and its own fixed int.
 */
package app.p2p.incident;

import app.media2.ComposableContentLambda;
import app.ui.compose21.ScreenContent;

import ui.runtime.ComposableBlock;

public abstract class TransitionSpecs {

    public static final ComposableBlock screenContent = new ComposableBlock(new ScreenContent(22), false, -2070739634);

    public static final ComposableBlock contentLambda = new ComposableBlock(new ComposableContentLambda(10), false, 1408555462);

    public static final ComposableBlock alternateScreenContent = new ComposableBlock(new ScreenContent(23), false, -1940660588);
}
