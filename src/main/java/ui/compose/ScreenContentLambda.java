/*
 * Composable callback that passes two stored ComposableLambda slots and a Modifier to one of four
 * layout composables chosen by the constructor's mode. Mode 0 calls
 * WarrantyComposables.showPreviewSurface, 1 calls showDefaultSurface, 2 calls
 * ComposeScreens.AlignedSlots, and any other value falls to ComposeScreens.StackedSlots.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.advantages.ComposeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int $mode;
    public final ComposableLambda $firstItem;
    public final ComposableLambda $secondItem;
    public final Modifier $modifier;

    public ScreenContentLambda(ComposableLambda firstItem, ComposableLambda secondItem, Modifier modifier, int changed, int mode) {
        this.$mode = mode;
        this.$firstItem = firstItem;
        this.$secondItem = secondItem;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.$mode;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Each branch hands its own fixed number to updateChangedFlags; every target takes flags
        // and composer first, then both items and the modifier, so modes 2 and 3 differ only in
        // the composable called.
        switch (mode) {
            case 0:
                WarrantyComposables.showPreviewSurface(RecomposeScopeImplKt.updateChangedFlags(3511), composer, this.$firstItem, this.$secondItem, this.$modifier);
                break;
            case 1:
                WarrantyComposables.showDefaultSurface(RecomposeScopeImplKt.updateChangedFlags(439), composer, this.$firstItem, this.$secondItem, this.$modifier);
                break;
            case 2:
                ComposeScreens.AlignedSlots(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.$firstItem, this.$secondItem, this.$modifier);
                break;
            default:
                ComposeScreens.StackedSlots(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.$firstItem, this.$secondItem, this.$modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
