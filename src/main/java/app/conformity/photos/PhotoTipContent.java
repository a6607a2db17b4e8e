/*
 * Restart callback for a composable. When Compose re-runs the group, invoke calls one of three
 * composables again with the stored list, modifier and action callback. The variant picks
 * PhotoImportHints (0), PhotoGrid (1) or QuotaSection.renderQuotas (2 and any other value). The
 * two constructors store the same fields and differ only in argument order.
 */
package app.conformity.photos;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import adoptions.cart.ui.QuotaSection;

public final class PhotoTipContent implements Function2 {
    public final ImmutableList state;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * Changed-bits the composable was first called with; they are replayed on every restart.
     */
    public final int flags;
    public final int variant;

    public PhotoTipContent(ImmutableList immutableList, Function0 onAction, Modifier modifier2, int flags, int variant) {
        this.variant = variant;
        this.state = immutableList;
        this.onAction = onAction;
        this.modifier = modifier2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // OR-ing 1 into the stored flags sets the lowest changed bit before the flags pass
                // through updateChangedFlags. Compose restart lambdas use this form when they
                // re-invoke a group.
                PhotoImportScreens.PhotoImportHints(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.state, composer, this.modifier, this.onAction);
                break;
            case 1:
                PhotoImportScreens.PhotoGrid(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.state, composer, this.modifier, this.onAction);
                break;
            case 2:
                QuotaSection.renderQuotas(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.state, composer, this.modifier, this.onAction);
                break;
            default:
                QuotaSection.renderQuotas(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.state, composer, this.modifier, this.onAction);
                break;
        }
        return Unit.INSTANCE;
    }

    public PhotoTipContent(Function0 onAction, ImmutableList immutableList, Modifier modifier2, int flags, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.state = immutableList;
        this.modifier = modifier2;
        this.flags = flags;
    }
}
