/*
 * Holds one static ComposableLambda, created at class load through composableLambdaInstance with a
 * fixed key, tracking off, and a ScreenContentLambda built with the argument 19.
 */
package app.pickup.map;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.home.compose.ScreenContentLambda;

public abstract class DefaultTypographyHolder {

    public static final ComposableLambda defaultTextStyle = ComposableLambdaKt.composableLambdaInstance(-138948737, false, new ScreenContentLambda(19));
}
