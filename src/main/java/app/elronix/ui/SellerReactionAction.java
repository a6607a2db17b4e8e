package app.elronix.ui;

import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState;

/**
 * Kind 0 passes the buyer name to onResult and any other kind passes the whole incident info;
 * beforeAction always runs first.
 */
public final class SellerReactionAction implements he0.a_2 {

    public final int kind;
    public final he0.a_2 beforeAction;
    public final he0.k_2 onResult;
    public final DradeRixSellerReactionUiState.DradeRixSellerReactionInfo reactionInfo;

    public SellerReactionAction(he0.a_2 function0, he0.k_2 function1, DradeRixSellerReactionUiState.DradeRixSellerReactionInfo dradeRixSellerReactionInfo, int i) {
        this.kind = i;
        this.beforeAction = function0;
        this.onResult = function1;
        this.reactionInfo = dradeRixSellerReactionInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.beforeAction.invoke();
                // This reads through reactionInfo.dradeRixInfo, so both must be set before
                // invoke.
                this.onResult.invoke(this.reactionInfo.dradeRixInfo.buyerName);
                return Qd0.A_2.a;
            default:
                this.beforeAction.invoke();
                this.onResult.invoke(this.reactionInfo.dradeRixInfo);
                return Qd0.A_2.a;
        }
    }
}
