/*
 * Holds two ComposableLambda singletons created once when the class loads, wrapping
 * ScreenContentLambda(11) and ScreenContent(5) under fixed keys. Both are created with tracked set
 * to false.
 */
package app.licenses;

import app.compose14.ScreenContentLambda;
import app.ui.screen.ScreenContent;

public abstract class LicenseStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1835494550, false, new ScreenContentLambda(11));
    public static final androidx.compose.runtime.internal.ComposableLambda bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1074923966, false, new ScreenContent(5));

}
