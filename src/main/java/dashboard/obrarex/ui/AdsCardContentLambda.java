/*
 * Holds the arguments of one ObraRexList call and, when invoked with a Composer, calls ObraRexList
 * again with them, so the composable can be rerun from the stored values alone. The second
 * argument of invoke is ignored, and the call always returns Unit.
 */
package dashboard.obrarex.ui;

import adoptions.status.BeldeVikAdsScreenState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes ObraRexList with the captured arguments. Field names do not
 * reflect the captured values: titleStyle holds the screen state and changedFlags holds a androidx.compose.ui.Modifier.
 */
public final class AdsCardContentLambda implements Function2 {
    /**
     * Selects a branch of invoke; any int is accepted because values other than 0 to 3 fall to
     * default.
     */
    public final int variant;
    /**
     * Passed as ObraRexList's first argument; it is filled from the constructor's columnScope
     * parameter.
     */
    public final l0.B_2 modifier;
    public final BeldeVikAdsScreenState titleStyle;
    public final n0.u_2 subtitleStyle;
    public final n0.u_2 content;
    public final Function1 alignment;
    public final androidx.compose.ui.Modifier changedFlags;
    /**
     * Changed flags of the original call; invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int modifierFlags;
    /**
     * Passed unchanged as ObraRexList's last argument.
     */
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: variant is the last parameter, and i and i2 become
     * modifierFlags and defaultFlags.
     */
    public AdsCardContentLambda(l0.B_2 columnScope, BeldeVikAdsScreenState beldeVikAdsScreenState, n0.u_2 listState, n0.u_2 listState2, Function1 function1, androidx.compose.ui.Modifier modifier2, int i, int i2, int variant) {
        this.variant = variant;
        this.modifier = columnScope;
        this.titleStyle = beldeVikAdsScreenState;
        this.subtitleStyle = listState;
        this.content = listState2;
        this.alignment = function1;
        this.changedFlags = modifier2;
        this.modifierFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires the first argument to be a Composer; any other type throws
        // ClassCastException before ObraRexList runs.
        Composer composer = (Composer) obj;
        // every variant makes the same call
        switch (this.variant) {
            case 0:
                // Setting bit 1 before updateChangedFlags marks the call as forced, so ObraRexList
                // recomposes rather than skipping.
                ObraRexScreensKt.ObraRexList(this.modifier, this.titleStyle, this.subtitleStyle, this.content, this.alignment, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), this.defaultFlags);
                break;
            case 1:
                // Example of the flag step: modifierFlags 4 becomes 4 | 1 = 5 before
                // updateChangedFlags, and modifierFlags 1 is left at 1.
                ObraRexScreensKt.ObraRexList(this.modifier, this.titleStyle, this.subtitleStyle, this.content, this.alignment, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), this.defaultFlags);
                break;
            case 2:
                ObraRexScreensKt.ObraRexList(this.modifier, this.titleStyle, this.subtitleStyle, this.content, this.alignment, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), this.defaultFlags);
                break;
            case 3:
                ObraRexScreensKt.ObraRexList(this.modifier, this.titleStyle, this.subtitleStyle, this.content, this.alignment, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), this.defaultFlags);
                break;
            default:
                ObraRexScreensKt.ObraRexList(this.modifier, this.titleStyle, this.subtitleStyle, this.content, this.alignment, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), this.defaultFlags);
                break;
        }
        // Function2 must yield an object, and this call matters only for its effect on the
        // composition.
        return Unit.INSTANCE;
    }
}
