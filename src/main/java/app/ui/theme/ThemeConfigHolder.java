/*
 * Creates one Compose lambda, defaultConfig, at class load, keyed by a fixed integer and wrapping
 * ScreenContentLambda(21).
 */
package app.ui.theme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.postconfirmation.ScreenContentLambda;

public abstract class ThemeConfigHolder {

    public static final ComposableLambda defaultConfig = ComposableLambdaKt.composableLambdaInstance(-1180522998, false, new ScreenContentLambda(21));
}
