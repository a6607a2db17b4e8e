/*
 * Renders one of two follow-related buttons as a composable body that takes the composer and a
 * changed mask. Variant 0 shows FollowButton with isActive and two callbacks built from onAction.
 * Any other variant shows an ActionButton only while isActive is true. In both paths each callback
 * is held in a composer slot and rebuilt only when onAction changes or the slot is still empty, so
 * the same instance is reused across recompositions.
 */
package app.feature.search;

import app.callbacks.ClickLambda;
import app.zalrarix.ui.NavigationEventsLambda;
import app.follow.FollowButtonKt;
import app.ui.actions.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FollowButtonLambda implements Function2 {
    public final int variant;
    public final boolean isActive;
    public final Function1 onAction;

    public FollowButtonLambda(int variant, Function1 onAction, boolean isActive) {
        this.variant = variant;
        this.isActive = isActive;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // The low bit and a test that the low two bits are not 2 go to U, whose result
                    // picks between drawing and the else branch; for example, a mask of 2 gives
                    // false, while 0, 1 or 3 gives true.
                    boolean changed = (changedFlags & 3) != 2;
                    int skipFlag = changedFlags & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(skipFlag, changed)) {
                        Function1 onAction = this.onAction;
                        boolean actionChanged = composerImpl.g(onAction);
                        Object toggleCallback = composerImpl.P();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // A new CallbackLambda is stored only if onAction differs from the one
                        // remembered or nothing is remembered yet; otherwise the stored instance
                        // is reused.
                        if (actionChanged || toggleCallback == empty) {
                            toggleCallback = new CallbackLambda(onAction, 3);
                            composerImpl.p0(toggleCallback);
                        }
                        Function1 onToggle = (Function1) toggleCallback;
                        // The click callback repeats the same onAction check in its own slot, so
                        // the toggle and click callbacks are cached separately.
                        boolean clickChanged = composerImpl.g(onAction);
                        Object clickCallback = composerImpl.P();
                        if (clickChanged || clickCallback == empty) {
                            clickCallback = new ClickLambda(onAction, 19);
                            composerImpl.p0(clickCallback);
                        }
                        Function0 onClick = (Function0) clickCallback;
                        // FollowButton gets null for its two middle parameters and 0 as its last
                        // argument.
                        FollowButtonKt.FollowButton(isActive, null, null, onToggle, onClick, composerImpl, 0);
                    } else {
                        // When U's check fails, X is called and no button is drawn.
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean changed = (changedFlags & 3) != 2;
                    int skipFlag = changedFlags & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(skipFlag, changed)) {
                        // When isActive is false no button is drawn, but e0 is still called with a
                        // different key, and both branches then reach the same q(false) call.
                        if (isActive) {
                            composerImpl.e0(-165013226);
                            Function1 onAction = this.onAction;
                            boolean actionChanged = composerImpl.g(onAction);
                            Object clickCallback = composerImpl.P();
                            if (actionChanged || clickCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // The click callback wraps onAction in a NavigationEventsLambda
                                // built with the int 6, cached under the same onAction check as in
                                // variant 0.
                                clickCallback = new NavigationEventsLambda(onAction, 6);
                                composerImpl.p0(clickCallback);
                            }
                            ActionButtonKt.ActionButton(0, composerImpl, null, (Function0) clickCallback);
                        } else {
                            composerImpl.e0(-166460368);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
