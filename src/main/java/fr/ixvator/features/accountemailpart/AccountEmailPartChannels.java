/*
 * Bundles the validate-code composables passed in with a tween built with duration argument 500
 * and a constant handle string. All three fields are set once in the constructor.
 */
package fr.ixvator.features.accountemailpart;

import animation.AnimationSpecs;
import animation.TweenSettings;

import app.dallano.ValidateCodeComposables;

public final class AccountEmailPartChannels {
    public final ValidateCodeComposables result;
    public final TweenSettings resultChannel;
    public final String resultHandle;

    public AccountEmailPartChannels(ValidateCodeComposables validateCodeComposables) {
        this.result = validateCodeComposables;
        this.resultChannel = AnimationSpecs.tween(500, 0, null, 6);
        this.resultHandle = "handle:dallaNoResult";
    }
}
