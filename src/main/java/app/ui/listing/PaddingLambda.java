/*
 * Compose lambda object that forwards two colors, a modifier and changed flags to one of two
 * composables. The payload type at construction decides which one. A CellSize payload gives
 * variant 0 and a PaddedCell call; a y_2 payload gives variant 1 and an AdPhotoTag call. invoke
 * receives the Composer and a non-null Integer, which it checks but does not read.
 */
package app.ui.listing;

import adoptions.ui2.AdOptionsDescriptionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui4.ComposableBlocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.y_2;

import map.marker.CellSize;

public final class PaddingLambda implements Function2 {
    // Selects the call site this lambda was created for.
    public final int variant;
    /**
     * CellSize in variant 0, y_2 in variant 1; invoke casts by variant, so the two must agree.
     */
    public final Object payload;
    public final long color;
    public final long secondaryColor;
    public final Modifier modifier;
    /**
     * Gets bit 0 set before updateChangedFlags in both branches, so 2 becomes 3.
     */
    public final int changed;

    public PaddingLambda(long color, long secondaryColor, CellSize cellSize, Modifier modifier, int changed) {
        this.variant = 0;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.payload = cellSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CellSize cellSize = (CellSize) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = this.changed;
                ComposableBlocks.PaddedCell(this.color, this.secondaryColor, cellSize, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                y_2 scope = (y_2) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // AdPhotoTag takes the payload first, then both colors in stored order.
                AdOptionsDescriptionKt.AdPhotoTag(scope, this.color, this.secondaryColor, this.modifier, composer2, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    public PaddingLambda(y_2 scope, long color, long secondaryColor, Modifier modifier, int changed) {
        this.variant = 1;
        this.payload = scope;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
        this.changed = changed;
    }
}
