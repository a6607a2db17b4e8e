/*
 * Holds two ComposableLambda constants built once when the class loads, each wrapping a
 * ScreenContentLambda made with its own int and given its own fixed key.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval;

import app.compose14.ScreenContentLambda;

import composable.ComposableLambda;

public abstract class BookingHostApprovalStyles {

    public static final ComposableLambda firstComposable;
    public static final ComposableLambda secondComposable;

    static {
        ScreenContentLambda firstContent = new ScreenContentLambda(24);
        firstComposable = new ComposableLambda(firstContent, false, -3964235);
        ScreenContentLambda secondContent = new ScreenContentLambda(25);
        secondComposable = new ComposableLambda(secondContent, false, 329337142);
    }
}
