/*
 * Holds three composable lambdas, each created once at class initialization from a ScreenContent
 * built with argument 9, 10 or 11. Every caller shares the same instances instead of rebuilding
 * them.
 */
package app.payment.split;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screen.ScreenContent;

public abstract class SimulationComposables {

    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(2063921116, false, new ScreenContent(9));

    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1211838555, false, new ScreenContent(10));

    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(163909844, false, new ScreenContent(11));
}
