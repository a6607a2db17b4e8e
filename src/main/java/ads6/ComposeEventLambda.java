package ads6;

import app.calls.history.WellaDorObraRexUi;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;

import sdk.Modifier;

/**
 * Restart lambda for a listing entry: kind 0 recomposes listingRow, any other value recomposes
 * listingCard.
 */
public final class ComposeEventLambda implements Function2 {
    public final int kind;
    public final WellaDorObraRexUi owner;
    public final Function0 action;
    public final Modifier modifier;

    public ComposeEventLambda(WellaDorObraRexUi model, Function0 function0, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.owner = model;
        this.action = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked; Updater.z(1) provides the changed
                // flags for the recomposition.
                ListingItemsKt.listingRow(this.owner, this.action, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.a;
            default:
                ((Integer) obj2).getClass();
                ListingItemsKt.listingCard(this.owner, this.action, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.a;
        }
    }
}
