package app.vehicle3;

import adoptions.awareness.ScreenContentLambda;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class VehicleAnimationDefaults {
    /**
     * A single shared instance keeps the lambda identity stable across compositions.
     */
    public static final T0.e_2 animationSpec = new T0.e_2(
            new ScreenContentLambda(29), false, 2075886800);
}
