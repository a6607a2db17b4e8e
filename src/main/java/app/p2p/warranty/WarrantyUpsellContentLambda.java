/*
 * Supplies the composable content for WarrantyUpsellFragment, chosen by variant. Variant 0 wraps a
 * content dialog whose body is a remembered copy of this class with variant 1. Every other variant
 * renders the upsell screen. That branch collects the view model's uiState and summaryStateView
 * flows, builds a WarrantyState from the ad summary and works out the price to show. It then
 * remembers five callbacks tied to the fragment and passes all of it to WarrantyUpsellScreen.show.
 */
package app.p2p.warranty;

import app.lambda2.ActionLambda;
import app.checkout.delivery.OrderSummary;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.lifecycle.compose.LifecycleFlowCollectors;
import app.screens.WarrantyUpsellScreen;
import fr.ixvator.core.Price;
import fr.ixvator.features.dalbevia.models.DalbeViaState;
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty;
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyState;
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyUpsellFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import p2p.directpayment.PricesUI;

public final class WarrantyUpsellContentLambda implements Function2 {
    public final int variant;
    public final WarrantyUpsellFragment fragment;

    public WarrantyUpsellContentLambda(WarrantyUpsellFragment warrantyUpsellFragment, int variant) {
        this.variant = variant;
        this.fragment = warrantyUpsellFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // Only a value of exactly 2 in the low two bits can let the composer skip: 2 gives
                // false, while 0, 1 or 3 give true. Bit 0 is passed as the force flag.
                boolean dialogChanged = (intValue & 3) != 2;
                int dialogForce = intValue & 1;
                ComposerImpl dialogComposer = (ComposerImpl) composer;
                if (dialogComposer.shouldExecute(dialogChanged, dialogForce)) {
                    // The dialog body is this class again for the same fragment, with variant 1,
                    // which lands in the default branch. rememberComposableLambda keeps that
                    // lambda across recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1492254657, true, new WarrantyUpsellContentLambda(this.fragment, 1), dialogComposer, 54), dialogComposer, 384, 3);
                } else {
                    // Skipping must still move past the group so the composer's slot positions
                    // stay in step.
                    dialogComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean contentChanged = (intValue & 3) != 2;
                int contentForce = intValue & 1;
                ComposerImpl contentComposer = (ComposerImpl) composer;
                if (contentComposer.shouldExecute(contentChanged, contentForce)) {
                    WarrantyUpsellFragment warrantyUpsellFragment = this.fragment;
                    // Reading these State values during composition makes later emissions
                    // recompose this block.
                    State uiState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(warrantyUpsellFragment.getViewModel().uiState, contentComposer, 0);
                    State summaryState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(warrantyUpsellFragment.getViewModel().summaryStateView, contentComposer, 0);
                    WarrantyState warrantyState = new WarrantyState(((DalbeViaState) uiState.getValue()).adSummary.warranties, ((DalbeViaState) uiState.getValue()).adSummary.selectedWarranty);
                    PricesUI pricesUI = (PricesUI) summaryState.getValue();
                    // The price falls back to Price.DEFAULT in three cases: there is no summary
                    // yet, findPriceForCarrier returns no entry, or the entry's price is null.
                    Price p = Price.DEFAULT;
                    if (pricesUI != null) {
                        DalbeViaWarranty selectedWarranty = ((DalbeViaState) uiState.getValue()).adSummary.selectedWarranty;
                        // With no warranty selected, the lookup is made with a null id.
                        OrderSummary findPriceForCarrier = pricesUI.findPriceForCarrier(selectedWarranty != null ? selectedWarranty.id : null);
                        // The assignment inside the condition stores the found price first. Only
                        // if that price is null is it reset to the default, so a found non-null
                        // price is kept.
                        if (findPriceForCarrier != null && (p = findPriceForCarrier.getPrice()) == null) {
                            p = Price.DEFAULT;
                        }
                    }
                    // Remembered values are read by slot position, so these five blocks must run
                    // in the same order on every composition. Each callback is rebuilt only when
                    // the fragment instance changes, or on the first composition, when the slot
                    // holds the empty marker.
                    boolean selectChanged = contentComposer.changedInstance(warrantyUpsellFragment);
                    Object selectRemembered = contentComposer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (selectChanged || selectRemembered == empty) {
                        selectRemembered = new ActionHandler(0, warrantyUpsellFragment);
                        contentComposer.updateRememberedValue(selectRemembered);
                    }
                    Function1 onWarrantyClick = (Function1) selectRemembered;
                    boolean closeChanged = contentComposer.changedInstance(warrantyUpsellFragment);
                    Object closeRemembered = contentComposer.rememberedValue();
                    if (closeChanged || closeRemembered == empty) {
                        closeRemembered = new WarrantyUpsellAction(warrantyUpsellFragment, 0);
                        contentComposer.updateRememberedValue(closeRemembered);
                    }
                    Function0 onClose = (Function0) closeRemembered;
                    boolean declineChanged = contentComposer.changedInstance(warrantyUpsellFragment);
                    Object declineRemembered = contentComposer.rememberedValue();
                    if (declineChanged || declineRemembered == empty) {
                        declineRemembered = new WarrantyUpsellAction(warrantyUpsellFragment, 1);
                        contentComposer.updateRememberedValue(declineRemembered);
                    }
                    Function0 onDecline = (Function0) declineRemembered;
                    boolean upsellChanged = contentComposer.changedInstance(warrantyUpsellFragment);
                    Object upsellRemembered = contentComposer.rememberedValue();
                    if (upsellChanged || upsellRemembered == empty) {
                        // Variant 2 reaches WarrantyUpsellAction's default branch, the only branch
                        // that calls showWarrantyUpsell.
                        upsellRemembered = new WarrantyUpsellAction(warrantyUpsellFragment, 2);
                        contentComposer.updateRememberedValue(upsellRemembered);
                    }
                    Function0 onUpsell = (Function0) upsellRemembered;
                    // The non-short-circuit | makes both changed checks run, so the uiState
                    // comparison is recorded even when the fragment has changed.
                    boolean confirmChanged = contentComposer.changedInstance(warrantyUpsellFragment) | contentComposer.changed(uiState);
                    Object confirmRemembered = contentComposer.rememberedValue();
                    if (confirmChanged || confirmRemembered == empty) {
                        // Also rebuilt when uiState changes, since this callback captures it.
                        confirmRemembered = new ActionLambda(10, warrantyUpsellFragment, uiState);
                        contentComposer.updateRememberedValue(confirmRemembered);
                    }
                    WarrantyUpsellScreen.show(warrantyState, p, onWarrantyClick, onClose, onDecline, onUpsell, (Function0) confirmRemembered, null, contentComposer, 0);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
