package accountemail;

import T0.e_2;

import app.navigation9.ScreenContent;
import app.ui.login.ContentLambda;

/**
 * Composable lambdas built once at class load; each integer is a fixed key that has to stay stable
 * between builds.
 */
public abstract class CachePresets {
    public static final e_2 screenLambda;
    public static final e_2 firstContentLambda;
    public static final e_2 secondContentLambda;
    public static final e_2 thirdContentLambda;
    static {
        // The argument 15 picks which body ScreenContent runs; changing it swaps the rendered
        // screen.
        screenLambda = new e_2(new ScreenContent(15), false, -1252165683);
        firstContentLambda = new e_2(new ContentLambda(5), false, 185579768);
        secondContentLambda = new e_2(new ContentLambda(6), false, 172686740);
        thirdContentLambda = new e_2(new ContentLambda(7), false, -1391815462);
    }
}
