/*
 * Wraps one of four composable calls as a Function2 that takes a Composer and a boxed change-flags
 * value. Each instance fixes a kind, a float and one argument when it is built, and invoke
 * switches on the kind to pass them to the matching Content or snackbar-host function. Kinds 0 to
 * 2 ignore the incoming flags and pass fixed ones. The default branch reads the flags to decide
 * whether to skip, and it remembers a draw lambda keyed on the float.
 */
package app.messaging.activation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.snackbar.SnackbarHostState;

import app.phonenumber.bottomsheet.ModifierDrawLambda;

import accountpassword.AccountPasswordScaffoldKt;

import fr.ixvator.features.accountpassword.AccountPasswordActivity;

import adoptions.ui2.AdOptionsDescriptionKt;

import app.compose.screens.ProfileComposables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that carries a float and one argument, a Modifier for kinds 0 to 2 and a
 * SnackbarHostState for kind 3.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Cast at invoke time: to Modifier for kinds 0 to 2 and to SnackbarHostState for every other
     * kind, so a mismatched pairing throws ClassCastException.
     */
    public final Object argument;
    // Selects which composable body runs.
    public final int kind;
    /**
     * Passed unchanged to every branch; in the default branch it is also the key that decides
     * whether the remembered draw lambda is rebuilt.
     */
    public final float value;

    /**
     * Fixes the kind at 1, so invoke renders the ad-options content.
     */
    public ComposeLambda(float value, int i, Modifier argument) {
        this.kind = 1;
        this.argument = argument;
        this.value = value;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        Object arg = this.argument;
        switch (this.kind) {
            case 0:
                Modifier modifier2 = (Modifier) arg;
                Composer composer = (Composer) composerObj;
                DescriptionResponseSerializer.Content(f, RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier2);
                return unit;
            case 1:
                Modifier adOptionsModifier = (Modifier) arg;
                Composer adOptionsComposer = (Composer) composerObj;
                AdOptionsDescriptionKt.Content(f, RecomposeScopeImplKt.updateChangedFlags(1), adOptionsComposer, adOptionsModifier);
                return unit;
            case 2:
                Modifier profileModifier = (Modifier) arg;
                Composer profileComposer = (Composer) composerObj;
                ProfileComposables.Content(f, RecomposeScopeImplKt.updateChangedFlags(1), profileComposer, profileModifier);
                return unit;
            default:
                SnackbarHostState snackbarHostState = (SnackbarHostState) arg;
                Composer scaffoldComposer = (Composer) composerObj;
                // The flags arrive boxed, so a null or non-Integer value throws here.
                int intValue = ((Integer) flagsObj).intValue();
                int stable = AccountPasswordActivity.stable;
                ComposerImpl composerImpl = (ComposerImpl) scaffoldComposer;
                // Worked cases: flags 2 give (2 & 3) == 2 with bit 0 clear, so the composer may
                // skip to the group end; flags 1 make the first test true, so the body runs.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // changed(f) is called on every execution, even when the slot already holds a
                    // value, because it records f for the comparison on the next pass.
                    boolean changed = composerImpl.changed(f);
                    Object remembered = composerImpl.rememberedValue();
                    // A new ModifierDrawLambda is built only when f differs from the last
                    // composition or nothing was remembered yet, so the same Function1 is reused
                    // while f stays the same.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ModifierDrawLambda(f, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    AccountPasswordScaffoldKt.PasswordSnackbarHost(snackbarHostState, androidx.compose.foundation.layout.a_2.d(Modifier.Companion, (Function1) remembered), composerImpl, 6);
                }
                return unit;
        }
    }

    /**
     * Builds kind 3, which lands in the default branch of invoke.
     */
    public ComposeLambda(SnackbarHostState snackbarHostState, float value) {
        this.kind = 3;
        this.argument = snackbarHostState;
        this.value = value;
    }

    /**
     * Accepts any kind, but only 0, 1 and 2 suit a Modifier; any other value reaches the branch
     * that casts the argument to SnackbarHostState.
     */
    public ComposeLambda(float value, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.value = value;
        this.argument = modifier;
    }
}
