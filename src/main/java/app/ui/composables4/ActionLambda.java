/*
 * Replays one of three composables, each taking two ints, a Function0 and a Modifier, with a
 * Composer supplied when invoke is called. The three constructors differ only in parameter order,
 * and each fixes the selector that invoke switches on.
 */
package app.ui.composables4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.image.state.WelreRaScreenKt;
import app.p2p.state.ConnectScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ActionLambda implements Function2 {
    // Picks which composable invoke() renders.
    public final int selector;
    public final int flags;
    public final int index;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changed;

    /**
     * Selector 0, for SellerProfileSection; on replay the trailing changed value is ORed with 1 to
     * form the mask.
     */
    public ActionLambda(int flags, int index, Function0 onAction, Modifier modifier, int changed) {
        this.selector = 0;
        this.flags = flags;
        this.index = index;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Selector 1, for ChosenImagePreview; here the Function0 comes before index, unlike in the
     * first constructor.
     */
    public ActionLambda(int flags, Function0 onAction, int index, Modifier modifier, int changed) {
        this.selector = 1;
        this.flags = flags;
        this.onAction = onAction;
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Selector 2, for ConnectScreen. Here changed is forwarded as ConnectScreen's last argument
     * instead of being turned into the mask.
     */
    public ActionLambda(int flags, Function0 onAction, Modifier modifier, int index, int i3, int changed) {
        this.selector = 2;
        this.flags = flags;
        this.onAction = onAction;
        this.modifier = modifier;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int z;
        switch (i) {
            case 0:
                // For example, a stored changed of 6 becomes 7 before updateChangedFlags, which
                // sets bit 0 and keeps the caller's other bits.
                z = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContactFormKt.SellerProfileSection(this.flags, this.index, z, composer, this.modifier, this.onAction);
                break;
            case 1:
                z = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WelreRaScreenKt.ChosenImagePreview(this.flags, this.index, z, composer, this.modifier, this.onAction);
                break;
            default:
                z = RecomposeScopeImplKt.updateChangedFlags(1);
                // The mask here is built from 1 alone, and this.changed travels separately as the
                // final argument.
                ConnectScreenKt.ConnectScreen(this.flags, this.onAction, this.modifier, this.index, composer, z, this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
