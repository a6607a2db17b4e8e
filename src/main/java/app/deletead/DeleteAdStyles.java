/*
 * Holds the two static composable lambdas that DeleteAdCancelDialogContent passes to AlertDialog
 * as enter and exit animations, built once at class load from ScreenContentLambda ids 9 and 10.
 */
package app.deletead;

import app.home.compose.ScreenContentLambda;
import composables.StaticComposableLambda;

public abstract class DeleteAdStyles {
    public static final StaticComposableLambda enterAnimation;
    public static final StaticComposableLambda exitAnimation;

    static {
        ScreenContentLambda enterContent = new ScreenContentLambda(9);
        enterAnimation = new StaticComposableLambda(enterContent, false, -782810892);
        ScreenContentLambda exitContent = new ScreenContentLambda(10);
        exitAnimation = new StaticComposableLambda(exitContent, false, 2055743349);
    }
}
