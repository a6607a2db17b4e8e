/*
 * Supplies the two composable bodies of the real-estate contact dialog and picks one by variant.
 * Variant 0 shows a content dialog whose content is a remembered instance of this class with
 * variant 1, so the second branch runs inside the first. The other branch reads the view model's
 * form state and launches an effect keyed on the current contact-form event. It also remembers a
 * dismiss callback bound to the fragment, and passes these with a screen lambda to DialogHost.
 * Each branch first asks the composer, through U, whether to do its work, and calls X otherwise.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;

import app.draderix.buyerrefund.ComposeScreenLambda;

import app.compose.lambdas.DialogComponents;

import fr.ixvator.features.daltavel.ui.withdraw.ActionDispatcher;
import fr.ixvator.features.contactform.ui.models.ContactFormEvent;

import l0.x0_2;

import app.dispatch10.MessageComposablesKt;

/**
 * Each invoke receives the composer and the changed-flags integer, and always returns Unit.
 */
public final class TalviViaContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the dialog wrapper; any other value selects the dialog body, and the wrapper
     * always creates variant 1.
     */
    public final int variant;
    /**
     * Fragment whose view model state and dismiss method the body branch uses; it is passed
     * unchanged to the nested instance.
     */
    public final fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia form;

    public TalviViaContentLambda(fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia contactFormDialogFragmentRealEstateTalviVia, int variant) {
        this.variant = variant;
        this.form = contactFormDialogFragmentRealEstateTalviVia;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // Only the low two bits matter: flags 2 give false, while 0, 1 or 3 give true;
                // this result and the low bit go to U, whose answer picks the branch.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    // The nested lambda is remembered under a fixed key, so the same body instance
                    // survives recompositions of the wrapper.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2045655029, true, new TalviViaContentLambda(this.form, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags2 = (Integer) obj2;
                boolean shouldCompose2 = (changedFlags2 & 3) != 2;
                int forceFlag2 = changedFlags2 & 1;
                L0.o_2 composerImpl2 = (L0.o_2) composer2;
                if (composerImpl2.U(forceFlag2, shouldCompose2)) {
                    final fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia contactFormDialogFragmentRealEstateTalviVia = this.form;
                    // Turns the view model's formState into a MutableState through f_2.b; reading
                    // its value here and below makes the body depend on that state.
                    MutableState collectAsState = androidx.compose.runtime.f_2.b(contactFormDialogFragmentRealEstateTalviVia.getViewModel().formState, composerImpl2, 0);
                    ContactFormEvent contactFormEvent = ((ContactFormRealEstateTalviViaState) collectAsState.getValue()).contactFormState.event;
                    // The effect block is rebuilt only when g or i report that the state holder or
                    // the fragment changed, or when P returns the empty sentinel because nothing
                    // was stored yet; otherwise the stored one is reused.
                    boolean changed = composerImpl2.g(collectAsState) | composerImpl2.i(contactFormDialogFragmentRealEstateTalviVia);
                    Object rememberedValue = composerImpl2.P();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ContactFormEventEffect(contactFormDialogFragmentRealEstateTalviVia, collectAsState, null);
                        composerImpl2.p0(rememberedValue);
                    }
                    // LaunchedEffect restarts its block whenever contactFormEvent differs from the
                    // previous key, so each new event starts a fresh ContactFormEventEffect.
                    EffectsKt.LaunchedEffect(contactFormEvent, (kotlin.jvm.functions.Function2) rememberedValue, composerImpl2, 0);
                    boolean changed2 = composerImpl2.i(contactFormDialogFragmentRealEstateTalviVia);
                    Object rememberedValue2 = composerImpl2.P();
                    if (changed2 || rememberedValue2 == empty) {
                        // Wraps the fragment's dismiss() as a function object; it is rebuilt only
                        // when the fragment instance changes, so DialogHost keeps receiving the
                        // same callback.
                        ActionDispatcher dismissAction = new ActionDispatcher(0, contactFormDialogFragmentRealEstateTalviVia, ContactFormDialogFragmentRealEstateTalviVia.class, "dismiss", "dismiss()V", 0, 27);
                        composerImpl2.p0(dismissAction);
                        rememberedValue2 = dismissAction;
                    }
                    oe0.g_2 composeFunction0 = (oe0.g_2) rememberedValue2;
                    x0_2 padding = androidx.compose.foundation.layout.d_2.a(0, 0.0F, 2);
                    FillElement fillElement = androidx.compose.foundation.layout.e_2.c;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) composeFunction0;
                    // The dialog's inner content is ComposeScreenLambda variant 6, given the
                    // fragment and the collected state holder.
                    androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1533737007, true, new ComposeScreenLambda(6, contactFormDialogFragmentRealEstateTalviVia, collectAsState), composerImpl2, 54);
                    // DialogHost gets the dismiss callback, the fill element, the padding from
                    // d_2.a and the shared TalviViaStyles.style; the trailing integers are passed
                    // as they stand.
                    DialogComponents.DialogHost(onDismiss, fillElement, padding, null, null, null, null, TalviViaStyles.style, null, false, content, composerImpl2, 12583344, 888);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
