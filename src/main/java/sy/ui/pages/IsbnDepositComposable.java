/*
 * Composable body for the ISBN deposit page, with two variants that share the fragment. Variant 0
 * shows a content dialog whose content is a remembered composable lambda wrapping variant 1 of
 * this class. Variant 1 collects the view model's state and keeps a remembered Boolean flag. It
 * hands both to an IsbnPageEffectHandler, which runs as an effect alongside the current event, and
 * builds five remembered callbacks for ScanFlowScaffold. Both variants skip their work when
 * shouldExecute declines.
 */
package sy.ui.pages;

import app.jalnodor.EnumEntriesFactory;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.runtime.ComposeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

import app.dispatch10.MessageComposablesKt;

import app.obvenex.compose.IsbnScanScreensKt;

import kotlin.Unit;

import fr.ixvator.features.obvenex.ui.pages.isbn.compose.DepositIsbnComposePageFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IsbnDepositComposable implements Function2 {
    public final int variant;
    public final DepositIsbnComposePageFragment fragment;

    public IsbnDepositComposable(DepositIsbnComposePageFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        int iIntValue = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    boolean zChanged = (iIntValue & 3) != 2;
                    int forceFlag = iIntValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute declines, skipToGroupEnd keeps whatever this group
                    // composed last time.
                    if (composerImpl.shouldExecute(zChanged, forceFlag)) {
                        // The dialog content is variant 1 of this class, bound to the same
                        // fragment and wrapped by rememberComposableLambda, so the same lambda is
                        // kept across recompositions.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-309860438, true, new IsbnDepositComposable(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean zChanged = (iIntValue & 3) != 2;
                    int forceFlag = iIntValue & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(zChanged, forceFlag)) {
                        DepositIsbnComposePageFragment depositIsbnComposePageFragment = this.fragment;
                        // The collected state, the flag and the callbacks below are each read from
                        // the composer's slots in call order, so these remember steps must run on
                        // every pass and in this order.
                        ComposeState compose = EnumEntriesFactory.collectAsState(depositIsbnComposePageFragment.getViewModel().state, composer2, 0);
                        Object objRememberedValue = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (objRememberedValue == empty) {
                            // On the first pass only, the flag starts as false and is stored, so
                            // later passes get the same object back.
                            objRememberedValue = androidx.compose.runtime.f_2.j(Boolean.FALSE);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        ComposeState mutableState = (MutableState) objRememberedValue;
                        IsbnDepositEvent value = (IsbnDepositEvent) compose.getValue();
                        // This uses | rather than || so that both checks always run; the effect
                        // handler is rebuilt when the collected state object or the fragment
                        // instance changes.
                        boolean zChanged1 = composer2.changed(compose) | composer2.changedInstance(depositIsbnComposePageFragment);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (zChanged1 || objRememberedValue2 == empty) {
                            IsbnPageEffectHandler effectHandler = new IsbnPageEffectHandler(depositIsbnComposePageFragment, compose, mutableState, null, 0);
                            composer2.updateRememberedValue(effectHandler);
                            objRememberedValue2 = effectHandler;
                        }
                        // The current event value is passed alongside the remembered handler, so
                        // each pass supplies the latest event.
                        Updater.launchedEffect(composer2, (Function2) objRememberedValue2, value);
                        // The flag is read after the effect is registered and becomes the
                        // scaffold's first argument; a null in the state would throw on unboxing.
                        boolean zBooleanValue = (Boolean) mutableState.getValue();
                        // Each callback below is re-created only when the fragment instance
                        // changes or its slot is still empty; otherwise the stored callback is
                        // reused.
                        boolean zChanged2 = composer2.changedInstance(depositIsbnComposePageFragment);
                        Object objRememberedValue3 = composer2.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            // Back action, variant 0 of IsbnDepositCallback.
                            objRememberedValue3 = new IsbnDepositCallback(depositIsbnComposePageFragment, 0);
                            composer2.updateRememberedValue(objRememberedValue3);
                        }
                        Function0 function0 = (Function0) objRememberedValue3;
                        boolean zChanged3 = composer2.changedInstance(depositIsbnComposePageFragment);
                        Object objRememberedValue4 = composer2.rememberedValue();
                        if (zChanged3 || objRememberedValue4 == empty) {
                            // Scan action, which sets the state to ScanEvent.
                            objRememberedValue4 = new IsbnDepositCallback(depositIsbnComposePageFragment, 1);
                            composer2.updateRememberedValue(objRememberedValue4);
                        }
                        Function0 function02 = (Function0) objRememberedValue4;
                        boolean zChanged4 = composer2.changedInstance(depositIsbnComposePageFragment);
                        Object objRememberedValue5 = composer2.rememberedValue();
                        if (zChanged4 || objRememberedValue5 == empty) {
                            // Built from IsbnPageCallback with variant 1; it is the scaffold's
                            // only one-argument callback.
                            objRememberedValue5 = new IsbnPageCallback(depositIsbnComposePageFragment, 1);
                            composer2.updateRememberedValue(objRememberedValue5);
                        }
                        Function1 function1 = (Function1) objRememberedValue5;
                        boolean zChanged5 = composer2.changedInstance(depositIsbnComposePageFragment);
                        Object objRememberedValue6 = composer2.rememberedValue();
                        if (zChanged5 || objRememberedValue6 == empty) {
                            // Validate action, which calls onValidate.
                            objRememberedValue6 = new IsbnDepositCallback(depositIsbnComposePageFragment, 2);
                            composer2.updateRememberedValue(objRememberedValue6);
                        }
                        Function0 function03 = (Function0) objRememberedValue6;
                        boolean zChanged6 = composer2.changedInstance(depositIsbnComposePageFragment);
                        Object objRememberedValue7 = composer2.rememberedValue();
                        if (zChanged6 || objRememberedValue7 == empty) {
                            // Variant 3 falls into IsbnDepositCallback's default branch, which
                            // sets the state to ManualEntryEvent.
                            objRememberedValue7 = new IsbnDepositCallback(depositIsbnComposePageFragment, 3);
                            composer2.updateRememberedValue(objRememberedValue7);
                        }
                        // The callbacks go in as back, scan, the one-argument callback, validate
                        // and manual entry, followed by null and 0.
                        IsbnScanScreensKt.ScanFlowScaffold(zBooleanValue, function0, function02, function1, function03, (Function0) objRememberedValue7, null, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
