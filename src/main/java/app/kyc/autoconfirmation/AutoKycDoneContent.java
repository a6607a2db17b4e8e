/*
 * Composable lambda for the finished automatic KYC screen, with two roles picked by variant.
 * Variant 0 shows a content dialog whose body is a new instance with variant 1. That instance
 * renders ConfirmSection with a remembered action built from the fragment and the name finish.
 * Each role skips its body when the composer reports no work.
 */
package app.kyc.autoconfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import composables.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import reflect.ComposeFunction0;

import kycui.FragmentKt;
import app.dispatch10.MessageComposablesKt;
import app.theme2.ScreenActionInvoker;

import fr.ixvator.kyc.ui.auto.confirmation.AutoKycDoneFragment;

public final class AutoKycDoneContent implements Function2 {
    /**
     * 0 selects the dialog wrapper; any other value falls to the default branch and draws the
     * confirm section.
     */
    public final int variant;
    public final AutoKycDoneFragment fragment;

    public AutoKycDoneContent(AutoKycDoneFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // shouldExecute gets two inputs: whether the low two flag bits differ from 2, and
                // the lowest bit. A false result skips to the group end without drawing.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdas.create(1170245320, new AutoKycDoneContent(this.fragment, 1), composer), composer, 384, 3);
                }
                return Unit.INSTANCE;

            default:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AutoKycDoneFragment fragment = this.fragment;
                    boolean changed = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // The invoker is rebuilt only when the fragment instance changed or nothing is
                    // remembered yet, so recompositions reuse one action object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        ScreenActionInvoker finishAction = new ScreenActionInvoker(0, fragment, AutoKycDoneFragment.class, "finish", "finish()V", 0, 29);
                        composer.updateRememberedValue(finishAction);
                        remembered = finishAction;
                    }
                    FragmentKt.ConfirmSection(0, composer, null, (Function0) (ComposeFunction0) remembered);
                }
                return Unit.INSTANCE;
        }
    }
}
