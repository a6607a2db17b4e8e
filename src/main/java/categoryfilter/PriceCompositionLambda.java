/*
 * Function2 that calls one of four composables with a Composer and an untyped payload whose real
 * type must match kind. Kind 0 needs a List, 1 a ComposableLambda, 2 an AccessToken, and any other
 * kind a Price. Two constructors fix kind at 1 or 2, the third takes it from the caller, and
 * invoke always returns Unit after the call.
 */
package categoryfilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.ModifyAddressComposables;

import androidx.compose.ui.Modifier;

import fr.ixvator.core.Price;

import kotlin.jvm.functions.Function2;

import java.util.List;

import adoptions.ui2.AccessToken;
import adoptions.ui2.AdOptionsDescriptionKt;

import app.ui.screens4.AdOptionsAwarenessComposables;

public final class PriceCompositionLambda implements Function2 {
    /**
     * Cast in invoke according to kind. A payload of the wrong type throws ClassCastException
     * there, not in the constructor.
     */
    public final Object payload;
    public final int kind;
    public final float threshold;
    public final Modifier modifier;
    public final int changed;

    public PriceCompositionLambda(float threshold, androidx.compose.runtime.internal.ComposableLambda composableLambda, Modifier modifier, int changed) {
        this.kind = 1;
        this.threshold = threshold;
        this.payload = composableLambda;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The caller must pair kind with a matching payload. Kind 0 expects a List, kinds 1 and 2
     * expect the types of the dedicated constructors, and every other value expects a Price.
     */
    public PriceCompositionLambda(Object payload, float threshold, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.threshold = threshold;
        this.modifier = modifier;
        this.changed = changed;
    }

    public PriceCompositionLambda(AccessToken accessToken, Modifier modifier, float threshold, int changed) {
        this.kind = 2;
        this.payload = accessToken;
        this.modifier = modifier;
        this.threshold = threshold;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Composer composer = (Composer) p0;
        switch (i) {
            case 0:
                // Each branch ORs 1 into changed before updateChangedFlags; for example, changed 0
                // becomes 1 and 4 becomes 5.
                int z = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CategoryFilterKt.GradientBox((List) this.payload, this.threshold, this.modifier, composer, z);
                break;
            case 1:
                int z2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdOptionsAwarenessComposables.AwarenessSpacedContent(this.threshold, (androidx.compose.runtime.internal.ComposableLambda) this.payload, this.modifier, composer, z2);
                break;
            case 2:
                int z3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdOptionsDescriptionKt.StatusTag((AccessToken) this.payload, this.modifier, this.threshold, composer, z3);
                break;
            default:
                int z4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyAddressComposables.PriceSegment((Price) this.payload, this.threshold, this.modifier, composer, z4);
                break;
        }
        return Unit.INSTANCE;
    }
}
