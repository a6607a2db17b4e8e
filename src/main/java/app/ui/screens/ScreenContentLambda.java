/*
 * Provides a Compose content lambda that calls EscrowScreens.showTopBar with an ad id, a back
 * dispatcher and ad-options navigation state. Kind 0 checks the incoming changed flags and may
 * skip the call. Kind 1 always calls through with a fresh mask. Both return Unit.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.EscrowScreens;

import androidx.activity.OnBackPressedDispatcher;

import app.state.AdOptionsNavigationState;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final String deletionAdId;
    public final OnBackPressedDispatcher backPressedDispatcher;
    public final AdOptionsNavigationState navEvent;

    public ScreenContentLambda(String deletionAdId, OnBackPressedDispatcher onBackPressedDispatcher, AdOptionsNavigationState adOptionsNavigationState) {
        this.kind = 0;
        this.deletionAdId = deletionAdId;
        this.backPressedDispatcher = onBackPressedDispatcher;
        this.navEvent = adOptionsNavigationState;
    }

    /**
     * Differs from the other constructor only by the ignored trailing int, which selects kind 1.
     */
    public ScreenContentLambda(String deletionAdId, OnBackPressedDispatcher onBackPressedDispatcher, AdOptionsNavigationState adOptionsNavigationState, int i) {
        this.kind = 1;
        this.deletionAdId = deletionAdId;
        this.backPressedDispatcher = onBackPressedDispatcher;
        this.navEvent = adOptionsNavigationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The cast assumes the runtime's ComposerImpl; any other Composer implementation
                // would throw ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Example: flags 2 have low bits equal to 2, so the first argument is false and
                // shouldExecute decides from bit 0. Flags 0 or 3 pass true.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    EscrowScreens.showTopBar(this.deletionAdId, this.backPressedDispatcher, this.navEvent, composerImpl, 0);
                } else {
                    // Skipping leaves the group's previously composed output in place instead of
                    // calling showTopBar again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Ignores the incoming flags and always passes updateChangedFlags(1), with the
                // Composer left uncast.
                EscrowScreens.showTopBar(this.deletionAdId, this.backPressedDispatcher, this.navEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
