package app.ui.composables4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.image.state.WelreRaScreenKt;
import app.p2p.state.ConnectScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart lambda shared by three composables with the same arguments; the selector is fixed by
 * which constructor was used.
 */
public final class ActionLambda implements Function2 {
    // Picks which composable invoke() renders.
    public final int selector;
    public final int flags;
    public final int index;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changed;

    public ActionLambda(int i, int i2, Function0 function0, Modifier modifier2, int i3) {
        this.selector = 0;
        this.flags = i;
        this.index = i2;
        this.onAction = function0;
        this.modifier = modifier2;
        this.changed = i3;
    }

    public ActionLambda(int i, Function0 function0, int i2, Modifier modifier2, int i3) {
        this.selector = 1;
        this.flags = i;
        this.onAction = function0;
        this.index = i2;
        this.modifier = modifier2;
        this.changed = i3;
    }

    /**
     * The fifth int argument is dropped; only the sixth is kept as changed.
     */
    public ActionLambda(int i, Function0 function0, Modifier modifier2, int i2, int i3, int i4) {
        this.selector = 2;
        this.flags = i;
        this.onAction = function0;
        this.modifier = modifier2;
        this.index = i2;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int z;
        switch (i) {
            case 0:
                // Setting bit 0 of the stored flags forces recomposition of the rebuilt call.
                z = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContactFormKt.SellerProfileSection(this.flags, this.index, z, composer, this.modifier, this.onAction);
                break;
            case 1:
                z = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WelreRaScreenKt.ChosenImagePreview(this.flags, this.index, z, composer, this.modifier, this.onAction);
                break;
            // Connect screen receives changed as a plain argument and builds its own flags from 1,
            // unlike the other two cases.
            default:
                z = RecomposeScopeImplKt.updateChangedFlags(1);
                ConnectScreenKt.ConnectScreen(this.flags, this.onAction, this.modifier, this.index, composer, z, this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
