/*
 * Compose content for the transaction contact-form dialog, written as a two-argument function of a
 * Composer and its change flags. With kind 0 it remembers a coroutine scope and reads the view
 * model's uiState and formState. It also remembers two states with two sheet states, starts a
 * TransactionFormEffect over the fragment and the two states, and shows a dialog whose body
 * KbisScreenLambda builds from all of these. Any other kind draws a back button whose callback is
 * TransactionFormCallback kind 0, which dismisses the fragment. Both branches skip their body when
 * the composer reports that nothing needs to run.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

import app.chat.SheetStateFactory;
import com.fenlelia.spark.components.bottomsheet.SheetState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import coroutinecontext.EmptyOptions;

import app.jalnodor.EnumEntriesFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import effects.TransactionFormEffect;

import app.dispatch10.MessageComposablesKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.fenlelia.libraries.kbishandler.ui.KbisScreenLambda;

import app.ui.compose21.BackButtonKt;

import stateinit.StateInitializer;

public final class TransactionFormContent implements Function2 {
    public final int kind;
    public final ContactFormHolidaysTransactionDialogFragment fragment;

    public TransactionFormContent(ContactFormHolidaysTransactionDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0: the dialog content, otherwise the back button
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Compose passes change flags in the low bits of changed. When those two bits
                // equal 2, notSkippable is false and shouldExecute decides whether to run; for
                // example, changed 0 or 1 makes notSkippable true.
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldExecute = composerImpl.shouldExecute(notSkippable, changed & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldExecute) {
                    // Remembered slots are read in call order, and the Empty sentinel appears only
                    // on the first composition. Each value is therefore created once and reused on
                    // later recompositions, and reordering these blocks would hand stored values
                    // to the wrong calls.
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedValue == empty) {
                        rememberedValue = Updater.rememberInstance(EmptyOptions.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The object remembered from rememberInstance is used as the CoroutineScope
                    // that is handed to the content lambda.
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
                    ContactFormHolidaysTransactionDialogFragment contactFormHolidaysTransactionDialogFragment = this.fragment;
                    // f_2.b turns the view model's uiState and formState into MutableState values
                    // that are passed on to KbisScreenLambda.
                    MutableState collectAsState = androidx.compose.runtime.f_2.b(contactFormHolidaysTransactionDialogFragment.getViewModel().uiState, composerImpl, 0);
                    MutableState collectAsState2 = androidx.compose.runtime.f_2.b(contactFormHolidaysTransactionDialogFragment.getViewModel().formState, composerImpl, 0);
                    Object[] inputs = new Object[0];
                    Object initializer = composerImpl.rememberedValue();
                    if (initializer == empty) {
                        // The initializers are remembered so that rememberState receives the same
                        // Function0 object on every recomposition.
                        initializer = new StateInitializer(10);
                        composerImpl.updateRememberedValue(initializer);
                    }
                    MutableState rememberState = (MutableState) EnumEntriesFactory.rememberState(inputs, null, (Function0) initializer, composerImpl, 0, 6);
                    // Two state and sheet-state pairs are kept apart: the first is built from
                    // initializer 10 and the second from 11. KbisScreenLambda receives them in
                    // that order.
                    SheetState rememberSheetState = SheetStateFactory.rememberSheetState(true, null, composerImpl, 6, 2);
                    Object[] inputs2 = new Object[0];
                    Object initializer2 = composerImpl.rememberedValue();
                    if (initializer2 == empty) {
                        initializer2 = new StateInitializer(11);
                        composerImpl.updateRememberedValue(initializer2);
                    }
                    MutableState rememberState2 = (MutableState) EnumEntriesFactory.rememberState(inputs2, null, (Function0) initializer2, composerImpl, 0, 6);
                    SheetState rememberSheetState2 = SheetStateFactory.rememberSheetState(true, null, composerImpl, 6, 2);
                    // The effect is rebuilt only when the fragment instance or either remembered
                    // state changes; otherwise the stored one is reused. The non-short-circuit or
                    // runs all three checks, so each one updates its own comparison slot on every
                    // pass.
                    boolean changedInstance = composerImpl.changedInstance(contactFormHolidaysTransactionDialogFragment) | composerImpl.changed(rememberState) | composerImpl.changed(rememberState2);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedInstance || rememberedValue2 == empty) {
                        rememberedValue2 = new TransactionFormEffect(contactFormHolidaysTransactionDialogFragment, rememberState, rememberState2, null);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Updater.launchEffect(composerImpl, (Function2) rememberedValue2, unit);
                    // rememberComposableLambda keeps one lambda object for this call site and
                    // updates its block with the current KbisScreenLambda inputs.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(482466461, true, new KbisScreenLambda(rememberState, rememberSheetState, rememberState2, rememberSheetState2, contactFormHolidaysTransactionDialogFragment, collectAsState, collectAsState2, coroutineScope), composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    // When execution is skipped, the group is jumped over and its previous output
                    // stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, changed & 1)) {
                    ContactFormHolidaysTransactionDialogFragment contactFormHolidaysTransactionDialogFragment = this.fragment;
                    boolean changedInstance = composerImpl.changedInstance(contactFormHolidaysTransactionDialogFragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The back-button callback is recreated only when a different fragment
                    // instance arrives, so BackButton otherwise gets the same Function0.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new TransactionFormCallback(contactFormHolidaysTransactionDialogFragment, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    BackButtonKt.BackButton(0, composerImpl, null, (Function0) rememberedValue);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
