/*
 * Compose lambda object that stores every argument of ComposableBlocks.Specs and replays the call
 * when invoked with a Composer. It has a single path and no variant. Fields are passed in the
 * constructor's order, and the Integer argument is only null-checked.
 */
package app.ui.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui4.ComposableBlocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import map.marker.CellSize;
import map.marker.MarkerSize;

public final class SpecsLambda implements Function2 {
    public final boolean enabled;
    public final long color;
    public final MarkerSize markerSize;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final CellSize cellSize;
    public final Modifier modifier;

    // The changed flags are not kept; invoke uses fixed flags.
    public SpecsLambda(boolean enabled, long color, MarkerSize markerSize, long secondaryColor, long tertiaryColor, CellSize cellSize, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.color = color;
        this.markerSize = markerSize;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.cellSize = cellSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always sends updateChangedFlags(1), so the changed value given to the constructor never
        // reaches Specs.
        ComposableBlocks.Specs(this.enabled, this.color, this.markerSize, this.secondaryColor, this.tertiaryColor, this.cellSize, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
