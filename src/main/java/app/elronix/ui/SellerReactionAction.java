/*
 * Click callback with two variants chosen by kind. Both variants first run beforeAction and then
 * hand one value to onResult. Kind 0 passes the buyer name from the reaction info, and any other
 * kind passes the whole dradeRixInfo object.
 */
package app.elronix.ui;

import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState;

public final class SellerReactionAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function0 beforeAction;
    public final kotlin.jvm.functions.Function1 onResult;
    public final DradeRixSellerReactionUiState.DradeRixSellerReactionInfo reactionInfo;

    public SellerReactionAction(kotlin.jvm.functions.Function0 beforeAction, kotlin.jvm.functions.Function1 onResult, DradeRixSellerReactionUiState.DradeRixSellerReactionInfo dradeRixSellerReactionInfo, int kind) {
        this.kind = kind;
        this.beforeAction = beforeAction;
        this.onResult = onResult;
        this.reactionInfo = dradeRixSellerReactionInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If beforeAction throws, onResult is never reached.
                this.beforeAction.invoke();
                // This reads through reactionInfo.dradeRixInfo, so both must be set before
                // invoke.
                this.onResult.invoke(this.reactionInfo.dradeRixInfo.buyerName);
                return kotlin.Unit.INSTANCE;
            default:
                // Uses the same order as kind 0, so beforeAction always finishes before onResult
                // reads reactionInfo.
                this.beforeAction.invoke();
                this.onResult.invoke(this.reactionInfo.dradeRixInfo);
                return kotlin.Unit.INSTANCE;
        }
    }
}
