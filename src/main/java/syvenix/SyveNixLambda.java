/*
 * Supplies two composable bodies for SyveNixActivity, picked by variant. Variant 0 opens a content
 * dialog wrapping a remembered variant 1 instance over the same activity. Variant 1 remembers
 * three handlers bound to the activity, for navigating to a NorroTra entry, finishing, and opening
 * legal terms, and passes them to ProContactFormKt.ContactEntry. Each handler is rebuilt only on
 * first composition or when the activity instance changes, so recomposition reuses them.
 */
package syvenix;

import app.jobapply.forms.ScreenActionDispatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.syvenix.ui.SyveNixActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import app.reflection.ComposeFunction0;

import zalvavik.ui.ProfileEventHandler;

import app.login2.ProContactFormKt;

public final class SyveNixLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final SyveNixActivity activity;

    public SyveNixLambda(SyveNixActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Passed as the first constructor argument of both zero-argument handlers below.
        int i = 0;
        // Variant given to the nested instance, so variant 0 wraps a variant 1 body inside the
        // dialog.
        int i2 = 1;
        Unit unit = Unit.INSTANCE;
        SyveNixActivity syveNixActivity = this.activity;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int i4 = SyveNixActivity.stableFlags;
                boolean z = true;
                // A caller with nothing changed sends low bits equal to 2, e.g. 2 or 6, which
                // clears z so shouldExecute may skip; 0, 1 or 3 keep it true.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i5 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i5)) {
                    // The nested lambda is remembered under a fixed key so one composable wrapper
                    // survives recomposition, updated with the new variant 1 block.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-94204566, true, new SyveNixLambda(syveNixActivity, i2), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int i6 = SyveNixActivity.stableFlags;
                boolean hasSkippableComposer = (intValue2 & 3) != 2;
                int i7 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(hasSkippableComposer, i7)) {
                    // The three changed and rememberedValue pairs read the slot table in a fixed
                    // order; reordering or skipping one would pair later reads with the wrong
                    // remembered handler.
                    boolean changed = composerImpl2.changed(syveNixActivity);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // Getting the empty marker back means nothing is stored yet, as on first
                    // composition, so the handler has to be built.
                    Object composerEmptyMarker = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == composerEmptyMarker) {
                        // This is a one-argument handler bound to navigateToNorroTra on the
                        // activity; the trailing 17 is an internal selector.
                        rememberedValue = new ScreenActionDispatcher(1, syveNixActivity, SyveNixActivity.class, "navigateToNorroTra", "navigateToNorroTra(Lfr/ixvator/usecases/syvenix/entities/NorroTra;)V", 0, 17);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // Kept as the one-argument handler and passed as the Function1 argument of
                    // ContactEntry.
                    ComposeFunction0 composeFunction0 = (ComposeFunction0) rememberedValue;
                    boolean changed2 = composerImpl2.changed(syveNixActivity);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyMarker) {
                        // Zero-argument handler bound to finish on the activity, checked and
                        // remembered the same way as the first handler.
                        rememberedValue2 = new ProfileEventHandler(i, syveNixActivity, SyveNixActivity.class, "finish", "finish()V", 0, 28);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    ComposeFunction0 composeFunction02 = (ComposeFunction0) rememberedValue2;
                    boolean changed3 = composerImpl2.changed(syveNixActivity);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue3 == composerEmptyMarker) {
                        // Zero-argument handler bound to navigateToLegalTerms, occupying the third
                        // remembered slot.
                        rememberedValue3 = new ProfileEventHandler(i, syveNixActivity, SyveNixActivity.class, "navigateToLegalTerms", "navigateToLegalTerms()V", 0, 29);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    // Argument order: finish handler first, NorroTra navigation second,
                    // legal-terms handler third, followed by two null arguments and 0 changed
                    // flags.
                    ProContactFormKt.ContactEntry((Function0) composeFunction02, (Function1) composeFunction0, (Function0) (ComposeFunction0) rememberedValue3, null, null, composerImpl2, 0);
                } else {
                    // Skipping leaves the previously drawn contact form in place for this pass.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
