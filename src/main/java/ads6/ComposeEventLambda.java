/*
 * Composable content lambda taking a Composer and an Integer. Kind 0 draws
 * ListingItemsKt.listingRow and any other kind draws listingCard, each receiving the stored owner,
 * action and modifier together with the given composer.
 */
package ads6;

import app.calls.history.WellaDorObraRexUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

public final class ComposeEventLambda implements Function2 {
    public final int kind;
    public final WellaDorObraRexUi owner;
    public final Function0 action;
    public final Modifier modifier;

    public ComposeEventLambda(WellaDorObraRexUi model, Function0 action, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.owner = model;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The Integer argument is only cast, which throws for a null or non-Integer value, and
            // it is not forwarded; the last argument is Updater.z(1) in both branches.
            case 0:
                ((Integer) obj2).getClass();
                ListingItemsKt.listingRow(this.owner, this.action, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ListingItemsKt.listingCard(this.owner, this.action, this.modifier, (Composer) obj, Updater.z(1));
                return Unit.INSTANCE;
        }
    }
}
