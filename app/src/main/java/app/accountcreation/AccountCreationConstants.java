/*
 * Holds a shared animation spec: a 500 ms tween with no delay and fast-out-slow-in easing.
 */
package app.accountcreation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

//region Constants
public abstract class AccountCreationConstants {
    public static final TweenSpec defaultCache = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
}
//endregion
