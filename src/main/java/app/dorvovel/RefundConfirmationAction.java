/*
 * Function2 whose invoke casts its first argument to a Composer and renders one part of the refund
 * confirmation for the stored version. Kinds 0 and 1 render ConfirmationHeader, and any other kind
 * renders ConfirmationBody. The second argument is never read, and every call returns Unit.
 */
package app.dorvovel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationComposables;
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationVersion;

import kotlin.jvm.functions.Function2;

public final class RefundConfirmationAction implements Function2 {
    public final int kind;
    public final RefundConfirmationVersion version;

    /**
     * The int parameter is discarded; only version and kind affect what invoke draws.
     */
    public RefundConfirmationAction(RefundConfirmationVersion version, int i, int kind) {
        this.kind = kind;
        this.version = version;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Composer composer = (Composer) p0;
        switch (i) {
            case 0:
                // Every branch passes updateChangedFlags(1), with no caller-supplied changed bits
                // mixed in.
                RefundConfirmationComposables.ConfirmationHeader(this.version, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                RefundConfirmationComposables.ConfirmationHeader(this.version, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                RefundConfirmationComposables.ConfirmationBody(this.version, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                RefundConfirmationComposables.ConfirmationBody(this.version, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
