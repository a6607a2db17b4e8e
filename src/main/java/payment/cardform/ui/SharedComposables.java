package payment.cardform.ui;

import T0.e_2;

import app.listing.content.ComposeContentLambda;

public abstract class SharedComposables {
    /**
     * Single shared composable lambda instance, created once when the class loads.
     */
    public static final e_2 cardFormHolder;

    static {
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(12);
        cardFormHolder = new e_2(composeContentLambda, false, -835896253);
    }
}
