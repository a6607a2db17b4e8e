/*
 * Creates, once during class initialization, one non-tracking composable lambda backed by
 * ScreenContentLambda kind 10, which PersonalInformationLambda reuses as its toolbar's first
 * argument.
 */
package app.personalinfo;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.postconfirmation.ScreenContentLambda;

public abstract class LambdaCacheHolder {

    public static final ComposableLambda lambdaCache;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(10);
        lambdaCache = ComposableLambdaKt.composableLambdaInstance(656656087, false, screenContentLambda);
    }
}
