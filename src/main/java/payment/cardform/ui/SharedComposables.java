package payment.cardform.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.listing.content.ComposeContentLambda;

public abstract class SharedComposables {
    /**
     * Single shared composable lambda instance, created once when the class loads.
     */
    public static final ComposableLambda cardFormHolder;

    static {
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(12);
        cardFormHolder = ComposableLambdaKt.composableLambdaInstance(-835896253, false, composeContentLambda);
    }
}
