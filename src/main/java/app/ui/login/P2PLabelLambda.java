/*
 * Builds the Compose content of LanmeTraLabelNotGeneratedActivity in two levels that share one
 * activity. Kind 0 shows a content dialog whose body is a remembered kind 1 lambda, and that
 * lambda falls to the default branch. There it calls LoginScreens.showDialog with a callback bound
 * to the activity's finish. Each level skips its work when the composer reports no change.
 */
package app.ui.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.p2ppurchaselabelnotgenerated.LanmeTraLabelNotGeneratedActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.dispatch10.MessageComposablesKt;

import reflect.ComposeFunction0;

import app.account.screenmode.ScreenActionFunction;

/** Composable lambda for LanmeTraLabelNotGeneratedActivity: kind 0 wraps the content, any other kind draws the screen. */
public final class P2PLabelLambda implements Function2 {

    public final int kind;

    public final LanmeTraLabelNotGeneratedActivity activity;

    public P2PLabelLambda(LanmeTraLabelNotGeneratedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // The composer and flags are unpacked before the switch because both branches use them the
        // same way.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                int i = LanmeTraLabelNotGeneratedActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs unless the low two flag bits equal 2 and bit 0 is clear; with flags of 2
                // the composer may skip to the group end.
                if (composerImpl.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-241406535, true, new P2PLabelLambda(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                int i3 = LanmeTraLabelNotGeneratedActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LanmeTraLabelNotGeneratedActivity lanmeTraLabelNotGeneratedActivity = this.activity;
                    // The finish reference is remembered keyed on the activity and rebuilt only
                    // for a new activity or an empty slot, so the dialog keeps one stable callback
                    // across recompositions.
                    boolean changed = composerImpl2.changed(lanmeTraLabelNotGeneratedActivity);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ScreenActionFunction screenActionFunction = new ScreenActionFunction(0, lanmeTraLabelNotGeneratedActivity, LanmeTraLabelNotGeneratedActivity.class, "finish", "finish()V", 0, 12);
                        composerImpl2.updateRememberedValue(screenActionFunction);
                        rememberedValue = screenActionFunction;
                    }
                    // The remembered finish reference is the only callback handed to the dialog.
                    LoginScreens.showDialog(0, composerImpl2, null, (Function0) ((ComposeFunction0) rememberedValue));
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }

}
