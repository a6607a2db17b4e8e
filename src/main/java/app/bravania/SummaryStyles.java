/*
 * Holds one shared composable lambda, built once when the class loads from a ScreenContentLambda
 * and reused wherever style is read.
 */
package app.bravania;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import screenlambdas.ScreenContentLambda;

public abstract class SummaryStyles {

    public static final ComposableLambda style;

    static {
        ScreenContentLambda content = new ScreenContentLambda(24);
        // The instance is static, so every reader of style gets the same ComposableLambda object.
        style = ComposableLambdaKt.composableLambdaInstance(-212531953, false, content);
    }
}
