/*
 * Builds composable content for a split payment order, chosen by an index fixed at construction.
 * Indices 0, 1 and any value other than 2 each draw one action button. Each button's label comes
 * from its own string resource, and its click action is a remembered SplitPaymentOrderAction that
 * hands the order to the stored callback. Index 2 delegates to the split payment summary
 * composable with the same order and callback. The composer and its changed flags arrive as the
 * two untyped arguments of invoke.
 */
package app.payment.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.ActionButtons;

import app.ui4.PaymentComposables;

import app.resources.StringResources;

import kotlin.Unit;

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BdcActionsLambda implements Function2 {
    public final SplitPaymentOrder order;
    public final Function1 callback;
    public final int index;

    // Always creates the summary variant; the passed index is not used.
    public BdcActionsLambda(SplitPaymentOrder splitPaymentOrder, Function1 callback, int index) {
        this.index = 2;
        this.order = splitPaymentOrder;
        this.callback = callback;
    }

    /**
     * Keeps the index as given; the order of the two leading constructor parameters decides
     * whether the index is honoured or fixed to 2.
     */
    public BdcActionsLambda(Function1 callback, SplitPaymentOrder splitPaymentOrder, int index) {
        this.index = index;
        this.callback = callback;
        this.order = splitPaymentOrder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int flags = ((Integer) obj2).intValue();
                // By the Compose convention, low two flag bits equal to 2 mean the caller reports
                // no changed inputs, so the body may be skipped and the composer moved past the
                // group.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = StringResources.stringResource(2132089267, composer);
                    Function1 function1 = this.callback;
                    // The non-short-circuit | makes both change checks run every time; each
                    // records its value in the composer, so skipping one would shift the slots
                    // read on later passes.
                    boolean inputsChanged = composer.changed(function1) | composer.changedInstance(this.order);
                    Object action = composer.rememberedValue();
                    // A new action is built only when the callback or order changed or nothing was
                    // remembered yet, so the button keeps the same instance while its inputs stay
                    // the same.
                    if (inputsChanged || action == Composer.Companion.getEmpty()) {
                        action = new SplitPaymentOrderAction(function1, this.order, 0);
                        composer.updateRememberedValue(action);
                    }
                    ActionButtons.ActionButton(0, composer, null, (Function0) action, label);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    String label2 = StringResources.stringResource(2132089269, composer2);
                    Function1 function12 = this.callback;
                    boolean inputsChanged2 = composer2.changed(function12) | composer2.changedInstance(this.order);
                    Object action2 = composer2.rememberedValue();
                    if (inputsChanged2 || action2 == Composer.Companion.getEmpty()) {
                        action2 = new SplitPaymentOrderAction(function12, this.order, 1);
                        composer2.updateRememberedValue(action2);
                    }
                    ActionButtons.ActionButton(0, composer2, null, (Function0) action2, label2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // The incoming flags in obj2 are unboxed but not forwarded; the summary composable
                // receives the constant 1 run through updateChangedFlags instead.
                PaymentComposables.SplitPaymentSummary(this.order, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    String label3 = StringResources.stringResource(2132089273, composer3);
                    Function1 function13 = this.callback;
                    boolean inputsChanged3 = composer3.changed(function13) | composer3.changedInstance(this.order);
                    Object action3 = composer3.rememberedValue();
                    if (inputsChanged3 || action3 == Composer.Companion.getEmpty()) {
                        // Reached for index 3 or any other value not handled above; the action is
                        // created with index 2, which in SplitPaymentOrderAction behaves the same
                        // as 0 and 1.
                        action3 = new SplitPaymentOrderAction(function13, this.order, 2);
                        composer3.updateRememberedValue(action3);
                    }
                    ActionButtons.ActionButton(0, composer3, null, (Function0) action3, label3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
