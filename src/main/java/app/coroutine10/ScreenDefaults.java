package app.coroutine10;

import app.postconfirmation.ScreenContentLambda;

/**
 * Holds one shared composable content instance built at class load.
 */
public abstract class ScreenDefaults {
    public static final T0.e_2 screenContent;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(13);
        // The integer is a fixed key for this composable lambda; changing it alters its identity.
        screenContent = new T0.e_2(screenContentLambda, false, 1005196923);
    }
}
