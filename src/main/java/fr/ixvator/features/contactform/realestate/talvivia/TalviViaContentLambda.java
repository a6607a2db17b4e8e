package fr.ixvator.features.contactform.realestate.talvivia;

import L0.S_2;
import L0.a0_2;
import L0.w_2;

import Qd0.A_2;

import androidx.compose.foundation.layout.FillElement;

import app.draderix.buyerrefund.ComposeScreenLambda;

import app.compose.lambdas.DialogComponents;

import fr.ixvator.features.daltavel.ui.withdraw.ActionDispatcher;
import fr.ixvator.features.contactform.ui.models.ContactFormEvent;

import l0.x0_2;

import app.dispatch10.MessageComposablesKt;

/**
 * One composable lambda class for two bodies, chosen by variant: 0 is the outer dialog, any other
 * value is its content.
 */
public final class TalviViaContentLambda implements he0.n_2 {
    public final int variant;
    public final fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia form;

    public TalviViaContentLambda(fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia contactFormDialogFragmentRealEstateTalviVia, int i) {
        this.variant = i;
        this.form = contactFormDialogFragmentRealEstateTalviVia;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                L0.l composer = (L0.l) obj;
                int changedFlags = (Integer) obj2;
                // Compose skip check: low bits equal to 2 mean nothing changed, so the body can be
                // skipped unless forced.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    // Nests a variant-1 instance of this lambda as the dialog content.
                    MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(-2045655029, new TalviViaContentLambda(this.form, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            default: {
                L0.l composer2 = (L0.l) obj;
                int changedFlags2 = (Integer) obj2;
                boolean shouldCompose2 = (changedFlags2 & 3) != 2;
                int forceFlag2 = changedFlags2 & 1;
                L0.o_2 composerImpl2 = (L0.o_2) composer2;
                if (composerImpl2.U(forceFlag2, shouldCompose2)) {
                    final fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia contactFormDialogFragmentRealEstateTalviVia = this.form;
                    a0_2 collectAsState = androidx.compose.runtime.f_2.b(contactFormDialogFragmentRealEstateTalviVia.getViewModel().formState, composerImpl2, 0);
                    ContactFormEvent contactFormEvent = ((ContactFormRealEstateTalviViaState) collectAsState.getValue()).contactFormState.event;
                    // The effect is rebuilt when the collected state or the fragment changes, so
                    // it never holds a stale reference.
                    boolean changed = composerImpl2.g(collectAsState) | composerImpl2.i(contactFormDialogFragmentRealEstateTalviVia);
                    Object rememberedValue = composerImpl2.P();
                    S_2 empty = L0.k_2.a;
                    // The empty sentinel means nothing is remembered yet on first composition.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ContactFormEventEffect(contactFormDialogFragmentRealEstateTalviVia, collectAsState, null);
                        composerImpl2.p0(rememberedValue);
                    }
                    // Keyed on the current event, so the effect restarts whenever a new event
                    // arrives.
                    w_2.g(composerImpl2, (he0.n_2) rememberedValue, contactFormEvent);
                    boolean changed2 = composerImpl2.i(contactFormDialogFragmentRealEstateTalviVia);
                    Object rememberedValue2 = composerImpl2.P();
                    if (changed2 || rememberedValue2 == empty) {
                        // Remembered per fragment so recomposition reuses the same dismiss
                        // callback.
                        ActionDispatcher dismissAction = new ActionDispatcher(0, contactFormDialogFragmentRealEstateTalviVia, ContactFormDialogFragmentRealEstateTalviVia.class, "dismiss", "dismiss()V", 0, 27);
                        composerImpl2.p0(dismissAction);
                        rememberedValue2 = dismissAction;
                    }
                    oe0.g_2 composeFunction0 = (oe0.g_2) rememberedValue2;
                    x0_2 padding = androidx.compose.foundation.layout.d_2.a(0, 0.0F, 2);
                    FillElement fillElement = androidx.compose.foundation.layout.e_2.c;
                    he0.a_2 onDismiss = (he0.a_2) composeFunction0;
                    T0.e_2 content = T0.f_2.e(1533737007, new ComposeScreenLambda(6, contactFormDialogFragmentRealEstateTalviVia, collectAsState), composerImpl2);
                    DialogComponents.DialogHost(onDismiss, fillElement, padding, null, null, null, null, TalviViaStyles.style, null, false, content, composerImpl2, 12583344, 888);
                } else {
                    composerImpl2.X();
                }
                return A_2.a;
            }
        }
    }
}
