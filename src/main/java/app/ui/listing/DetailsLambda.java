/*
 * Compose lambda object that forwards stored arguments to one of three detail composables, chosen
 * by variant. Each constructor fixes the variant and stores its arguments in primaryArg and
 * secondaryArg, whose runtime types differ per variant. invoke casts them back according to the
 * same variant. It takes the Composer and a non-null Integer and returns Unit on every path.
 */
package app.ui.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui4.ComposableBlocks;

import chart.ColoredContentComposables;

import app.chart.DetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import map.marker.MarkerSize;

public final class DetailsLambda implements Function2 {
    // Selects the call site this lambda was created for.
    public final int variant;
    public final long color;
    /**
     * MarkerSize for variant 0, String for variant 1, ComposableLambda for variant 2.
     */
    public final Object primaryArg;
    /**
     * Modifier for variants 0 and 2, String for variant 1.
     */
    public final Object secondaryArg;
    /**
     * Changed flags for variants 0 and 2; variant 1 instead passes it as the last argument of
     * DetailsValue.
     */
    public final int changed;

    // The changed flags passed first are not kept; this variant uses fixed flags.
    public DetailsLambda(int unusedFlags, long color, String primaryArg, int changed, String secondaryArg) {
        this.variant = 1;
        this.color = color;
        this.primaryArg = primaryArg;
        this.changed = changed;
        this.secondaryArg = secondaryArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        // Any variant other than 0 or 1 takes the default branch, and only the third constructor
        // produces one.
        switch (this.variant) {
            case 0:
                long color = this.color;
                MarkerSize markerSize = (MarkerSize) this.primaryArg;
                changed = this.changed;
                Modifier modifier = (Modifier) this.secondaryArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags, so changed = 6
                // becomes updateChangedFlags(7).
                ComposableBlocks.Details(color, markerSize, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                String text = (String) this.primaryArg;
                String text2 = (String) this.secondaryArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fixed value of 1, whatever flags the creator received.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                long color2 = this.color;
                // text and text2 keep the order of the two String constructor parameters.
                DetailsScreenKt.DetailsValue(text, text2, color2, composer2, updatedFlags, this.changed);
                break;
            default:
                long color3 = this.color;
                Modifier modifier2 = (Modifier) this.secondaryArg;
                changed = this.changed;
                // The cast succeeds only for objects built by the variant 2 constructor.
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.primaryArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ColoredContentComposables.ColoredContent(color3, modifier2, content, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public DetailsLambda(long color, MarkerSize markerSize, Modifier modifier, int changed) {
        this.variant = 0;
        this.color = color;
        this.primaryArg = markerSize;
        this.secondaryArg = modifier;
        this.changed = changed;
    }

    public DetailsLambda(long color, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.variant = 2;
        this.color = color;
        this.secondaryArg = modifier;
        this.primaryArg = content;
        this.changed = changed;
    }
}
