package app.licenses;

import app.compose14.ScreenContentLambda;
import app.ui.screen.ScreenContent;

public abstract class LicenseStyles {

    /**
     * Holds two prebuilt composable lambdas, each tagged with a fixed key.
     */
    public static final T0.e_2 headerLambda = new T0.e_2(new ScreenContentLambda(11), false, 1835494550);
    public static final T0.e_2 bodyLambda = new T0.e_2(new ScreenContent(5), false, 1074923966);

}
