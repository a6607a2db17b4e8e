/*
 * Holds one shared composable lambda, created when the class loads from a ScreenContentLambda and
 * reused wherever style is read.
 */
package app.challenge;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import screenlambdas.ScreenContentLambda;

public abstract class ChallengeStyles {

    public static final ComposableLambda style;

    static {
        ScreenContentLambda content = new ScreenContentLambda(23);
        // The instance is static, so every reader of style gets the same ComposableLambda object.
        style = ComposableLambdaKt.composableLambdaInstance(-2125897495, false, content);
    }
}
