/*
 * Holds the arguments of one of two deferred composable calls in generic Object fields and replays
 * the call when invoked. Kind 0, from the first constructor, feeds ComposeHelpersKt.showPart. Kind
 * 1, from the second constructor, feeds SwitchRenriRaKt.showSwitchAccountCard. The fields are
 * shared, so each slot holds a different type for each kind, and invoke casts them back in the
 * order that the matching constructor stored them.
 */
package app.ui.screens2;

import kotlin.Unit;

import typography.TextStyle2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.account.switcher.SwitchRenriRaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import fr.ixvator.features.account.portal.part.model.DashboardPartModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.Insets;

public final class PartContent implements Function2 {
    public final int kind;
    /**
     * Slots first to seventh are filled in a different order for each kind. fifth holds the
     * TextStyle2 for kind 0 but the tooltip click callback for kind 1, and sixth holds either the
     * Insets or the click callback.
     */
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object fourth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Kind 0 stores the float passed after FieldOptions; kind 1 stores the elevation.
     */
    public final float floatArg;
    /**
     * Holds the changed mask for kind 0 but the id argument for kind 1. For kind 1 the value goes
     * to the card as a plain value, not as a mask.
     */
    public final int intArg;

    public PartContent(Float f, ComposableLambda composableLambda, TextStyle2 textStyle2, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Insets insets, FieldOptions fieldOptions, float f2, int changed) {
        this.kind = 0;
        this.first = f;
        this.second = composableLambda;
        this.fifth = textStyle2;
        this.third = composableLambda2;
        this.fourth = composableLambda3;
        this.sixth = insets;
        this.seventh = fieldOptions;
        this.floatArg = f2;
        this.intArg = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Each cast must match the type that the first constructor stored. Changing that
                // constructor without changing these lines throws ClassCastException here.
                Float f = (Float) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                TextStyle2 textStyle2 = (TextStyle2) this.fifth;
                ComposableLambda composableLambda2 = (ComposableLambda) this.third;
                ComposableLambda composableLambda3 = (ComposableLambda) this.fourth;
                Insets insets = (Insets) this.sixth;
                FieldOptions fieldOptions = (FieldOptions) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored mask gets its low bit set before translation, as in the other
                // deferred calls.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ComposeHelpersKt.showPart(f, composableLambda, textStyle2, composableLambda2, composableLambda3, insets, fieldOptions, this.floatArg, composer, flags);
                break;
            }
            default: {
                String name = (String) this.first;
                DashboardPartModel.Profile.SwitchAccountState switchAccountState = (DashboardPartModel.Profile.SwitchAccountState) this.second;
                Modifier modifier = (Modifier) this.third;
                String str2 = (String) this.fourth;
                Function0 onClickTooltip = (Function0) this.fifth;
                Function0 onClick = (Function0) this.sixth;
                Function1 onTooltipDisplayed = (Function1) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this kind intArg holds the id and not a mask, so a fixed 1 is translated
                // instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SwitchRenriRaKt.showSwitchAccountCard(name, switchAccountState, modifier, str2, this.floatArg, this.intArg, onClickTooltip, onClick, onTooltipDisplayed, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public PartContent(String name, DashboardPartModel.Profile.SwitchAccountState switchAccountState, Modifier modifier, String str2, float elevation, int id, Function0 onClickTooltip, Function0 onClick, Function1 onTooltipDisplayed, int i2) {
        this.kind = 1;
        this.first = name;
        this.second = switchAccountState;
        this.third = modifier;
        this.fourth = str2;
        this.floatArg = elevation;
        this.intArg = id;
        this.fifth = onClickTooltip;
        this.sixth = onClick;
        this.seventh = onTooltipDisplayed;
    }
}
