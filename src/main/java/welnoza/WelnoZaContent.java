/*
 * Forwards one recomposition call to one of three composables, replaying the arguments captured at
 * construction. Each constructor fixes the variant and stores three flags, a text and three
 * Object-typed arguments whose real types depend on that constructor; invoke casts them back as it
 * dispatches. The stored changed flags gain their lowest bit before being passed on, and the
 * default flags are passed through unchanged.
 */
package welnoza;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import lambdas.ComposableLambda;

import androidx.compose.ui.Modifier;

import options.OptionComposables;

import app.obrarex.variants2.VariantComposables;

import p2p.oblarex.SenderFormScreens;

import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class WelnoZaContent implements Function2 {
    public final int variant;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * These three fields change type by variant: variant 0 holds a Function0, a Modifier and a
     * second String; variant 1 a Function0, a Modifier and a ComposableLambda; variant 2 a
     * WelnoZaOption, an ImmutableList and a Function1.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final String text;
    public final Object trailingArg;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds variant 1; the text comes first here, unlike in the other two constructors, and the
     * Function0 sits between the first and second flags.
     */
    public WelnoZaContent(String text, boolean firstFlag, Function0 function0, boolean secondFlag, Modifier modifier, boolean thirdFlag, ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.text = text;
        this.firstFlag = firstFlag;
        this.primaryArg = function0;
        this.secondFlag = secondFlag;
        this.secondaryArg = modifier;
        this.thirdFlag = thirdFlag;
        this.trailingArg = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public WelnoZaContent(boolean firstFlag, boolean secondFlag, boolean thirdFlag, WelnoZaOption welnoZaOption, ImmutableList immutableList, String text, Function1 function1, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.primaryArg = welnoZaOption;
        this.secondaryArg = immutableList;
        this.text = text;
        this.trailingArg = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 0; its second String ends up in trailingArg, not in text.
     */
    public WelnoZaContent(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 function0, Modifier modifier, String text, String str2, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.primaryArg = function0;
        this.secondaryArg = modifier;
        this.text = text;
        this.trailingArg = str2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied to locals once, and the switch only changes how they are cast and
        // which composable receives them.
        int i = this.variant;
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        Object obj3 = this.primaryArg;
        Object obj4 = this.secondaryArg;
        Object obj5 = this.trailingArg;
        boolean z3 = this.thirdFlag;
        String str = this.text;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest bit of the changed flags, the same bit the content
                // lambdas elsewhere test with flags & 1, before the flags pass through
                // updateChangedFlags.
                OptionComposables.renderColorOption(z, z2, z3, (Function0) obj3, (Modifier) obj4, str, (String) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 1:
                // Variant 1 passes the text first, matching its constructor, and the
                // ComposableLambda last.
                SenderFormScreens.ActionButton(str, z, (Function0) obj3, z2, (Modifier) obj4, z3, (ComposableLambda) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                // Variant 2 only comes from the WelnoZaOption constructor, so these casts match
                // its arguments.
                VariantComposables.renderColorSelection(z, z2, z3, (WelnoZaOption) obj3, (ImmutableList) obj4, str, (Function1) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
