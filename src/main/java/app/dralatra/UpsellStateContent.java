/*
 * Adapts UpsellScreenKt.UpsellScreen into a function of a Composer and an Integer. Each call
 * replays the screen with an UpsellState, three Function0 callbacks and a Modifier captured at
 * construction. Both classId branches make the same call.
 */
package app.dralatra;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.dralatra.ui.premium.UpsellState;

import fr.ixvator.features.dralatra.ui.premium.UpsellScreenKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class UpsellStateContent implements Function2 {
    public final int classId;
    public final Function0 modifier;
    public final Function0 content;
    public final Function0 state;
    public final UpsellState upsellState;
    public final Modifier screenModifier;

    /**
     * The constructor's function0, function02 and function03 are stored in state, content and
     * modifier in that order. invoke then passes them to UpsellScreen in that same order, followed
     * by screenModifier.
     */
    public UpsellStateContent(UpsellState upsellState, Function0 function0, Function0 function02, Function0 function03, Modifier modifier2, int i, int classId) {
        this.classId = classId;
        this.upsellState = upsellState;
        this.state = function0;
        this.content = function02;
        this.modifier = function03;
        this.screenModifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags are the constant 24577 rather than anything taken from the
                // caller, so every call passes the same value through updateChangedFlags.
                UpsellScreenKt.UpsellScreen(this.upsellState, this.state, this.content, this.modifier, this.screenModifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UpsellScreenKt.UpsellScreen(this.upsellState, this.state, this.content, this.modifier, this.screenModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
        }
    }
}
