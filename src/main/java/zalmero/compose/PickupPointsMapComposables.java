/*
 * Keeps a single composable lambda, built once when the class loads, that wraps a ScreenContent
 * instance.
 */
package zalmero.compose;

import composables.ComposableLambda;

import app.ui.compose21.ScreenContent;

public abstract class PickupPointsMapComposables {

    public static final ComposableLambda composableLambda = new ComposableLambda(new ScreenContent(17), false, -1374338323);
}
