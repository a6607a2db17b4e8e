/*
 * Creates two static values at class load. Each wraps a ComposeScreenContent built with 10 or with
 * 11, together with false and its own fixed integer key. Both are final and are read directly by
 * callers rather than rebuilt on each use.
 */
package fr.ixvator.libraries.subscriptions.consumptions;

import app.jalvanex.mapping.ComposeScreenContent;

// Composable lambdas, each keyed by its composition group key.
public abstract class ConsumptionConstants {
    public static final T0.e_2 primaryConsumption;
    public static final T0.e_2 secondaryConsumption;

    static {
        ComposeScreenContent composeScreenContent = new ComposeScreenContent(10);
        primaryConsumption = new T0.e_2(composeScreenContent, false, 738149264);
        ComposeScreenContent composeScreenContent2 = new ComposeScreenContent(11);
        secondaryConsumption = new T0.e_2(composeScreenContent2, false, 1857511069);
    }
}
